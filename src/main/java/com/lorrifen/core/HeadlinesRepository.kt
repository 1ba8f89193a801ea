/*
 * Loads paged headlines for news categories, serving each page from a one-minute TemporalCache
 * layered over the persistent cache and otherwise posting to the news client. Each fetch decodes
 * the JSON into headlines and may then write it back to the cache. Page 0 of a category is the
 * reference copy. A later page is kept only while page 0 is cached with the same dataUpdatedAt, so
 * cached pages of a category stay from the same update. clearCache and fetchCategoriesFirstPage
 * use a category URL prefix to drop every cached page at once.
 */
package com.lorrifen.core

import com.lorrifen.core.NewsApiPathKt.post
import com.lorrifen.core.cache.PersistentCache
import com.lorrifen.core.cache.TemporalCache
import com.lorrifen.core.network.NewsClient
import com.lorrifen.models.Category
import com.lorrifen.models.Headline
import com.lorrifen.models.NewsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.time.Duration
import timber.log.Timber.Forest.e
import timber.log.Timber.Forest.i
import timber.log.Timber.Forest.w

class HeadlinesRepository(
    private val json: Json, private val newsClient: NewsClient,
    persistentCache: PersistentCache,
    dispatcher: CoroutineDispatcher
) {
    private val temporalCache = TemporalCache(Duration.ofMinutes(1), persistentCache)
    /**
     * Every method runs its body under this context, so the work executes on the injected
     * dispatcher rather than the caller's.
     */
    private val scope = CoroutineScope(dispatcher).coroutineContext

    suspend fun clearCache(category :String) {
        withContext(scope) {
            i("clearCache of $category")
            // Removal is by prefix, so every entry whose key begins with the category URL goes,
            // which covers all of its page keys.
            NewsApiPath.forCategory(category).let { path ->
                temporalCache.removeByPrefix(path.url)
            }
        }
    }

    suspend fun fetchCategoriesFirstPage(categories: List<Category>) {
        withContext(scope) {
            for (category in categories) {
                // Clearing first makes the fetch below miss the cache, so page 0 comes fresh from
                // the network and is cached again.
                this@HeadlinesRepository.clearCache(category.slug)
                try {
                    fetch(
                        0, // page offset always 0
                        category.slug
                    )
                } catch (e :Exception) {
                    // A failing category is only logged, and the loop goes on with the next one.
                    e(e, "Error getting headlines for ${category.slug}")
                }
            }
        }
    }

    suspend fun fetch(pageOffset: Int, category: String): List<Headline> {
        return withContext(scope) {
            val path = NewsApiPath.forCategoryPage(category, pageOffset)
            val url = path.url
            // A null here means nothing usable is cached, and the network is used instead.
            val cached = temporalCache.get(url)

            val responseData: String = cached?.data ?: post(newsClient, path)

            val response =
                json.decodeFromString(
                    NewsResponse.serializer(ListSerializer(Headline.serializer())),
                    responseData
                )

            // Only data that came from the network is written, so cache hits are never rewritten.
            if (cached?.data == null) {
                val pathKey = NewsApiPath.forCategoryPage(category, pageOffset).url
                // Page 0 is always stored because the other pages are checked against its date.
                if (pageOffset == 0) {
                    i("caching first page of $category updatedAt ${response.output.dataUpdatedAt}")
                    temporalCache.put(pathKey, responseData, response.output.dataUpdatedAt)
                } else {
                    // this is the logic to decide if we cache this page.
                    // a) if the first page does not exist, purge everything and don't do anything
                    // b) if the first page exists but its date differs from this page, purge everything and don't do anything
                    // c) if the first page exists and has the same date, cache current page.

                    val firstPagePath = NewsApiPath.forCategoryPage(category, 0).url
                    // For example, if page 0 is cached with updatedAt T1, page 2 arriving with T1
                    // is stored, but with T2 the whole category is purged, page 0 included.
                    val firstPageUpdatedAt = temporalCache.get(firstPagePath)?.updatedAt
                    if (firstPageUpdatedAt == null) {
                        //a)
                        w("There is no cached data for $firstPagePath, purging all pages")
                        temporalCache.removeByPrefix(NewsApiPath.forCategory(category).url)
                    } else if (firstPageUpdatedAt == response.output.dataUpdatedAt) {
                        //c)
                        i("caching first page offset [$pageOffset] of $category")
                        temporalCache.put(pathKey, responseData, response.output.dataUpdatedAt)
                    } else {
                        //b)
                        i(
                            "purging pages of $category because first page was updated " +
                                    "at $firstPageUpdatedAt and page offset [$pageOffset] " +
                                    "updatedAt ${response.output.dataUpdatedAt}"
                        )
                        temporalCache.removeByPrefix(NewsApiPath.forCategory(category).url)
                    }
                }
            }

            response.output.data
        }
    }
}

package com.lorrifen.core

import com.lorrifen.core.NewsApiPathKt.post
import com.lorrifen.core.cache.Cache
import com.lorrifen.core.cache.TemporalCache
import com.lorrifen.core.network.NewsClient
import com.lorrifen.models.Article
import com.lorrifen.models.NewsResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.time.Duration
import java.time.LocalDateTime
import java.time.Period
import timber.log.Timber.Forest.e

class NewsApi internal constructor(
    private val json: Json,
    private val newsClient: NewsClient,
    cache: Cache,
    private val dispatcher: CoroutineDispatcher
) : NewsApiInterface {
    private val cache = TemporalCache(Period.ofDays(1), cache)
    /**
     * Here `cache` is the constructor parameter, not the property above, so both wrappers sit on
     * the same underlying store.
     */
    private val articleCache = TemporalCache(Duration.ofHours(1), cache)

    override suspend fun article(articleId: Long): Article {
        return withContext(dispatcher) {
            val path = NewsApiPath("article/$articleId/extra")

            val articleResponse =  post(newsClient, path)
            val article = json.decodeFromString(NewsResponse.serializer(Article.serializer()), articleResponse)
            // The response is stored so that getArticle can later emit it from the cache before
            // going to the network.
            articleCache.put(path.url, articleResponse, article.output.dataUpdatedAt)

            article.output.data
        }
    }

    /**
     * Emits the cached value if one decodes and returns its dataUpdatedAt, or returns null on a
     * miss or a decode failure, so the caller treats a corrupt entry as absent.
     */
    private suspend fun <T> emitIfCached(
        cache: Cache,
        collector: FlowCollector<T>,
        path: NewsApiPath,
        serializer: KSerializer<NewsResponse<T>>
    ): LocalDateTime? {
        return cache.get(path.url)?.let {
            val cached = try {
                json.decodeFromString(
                    serializer,
                    it.data
                )
            } catch (e: Exception) {
                return null
            }
            collector.emit(cached.output.data)
            cached.output.dataUpdatedAt
        }
    }


    private suspend fun tryGetArticle(path: NewsApiPath, collector: FlowCollector<Article>) {
        val serializer = NewsResponse.serializer(Article.serializer())
        val cachedUpdatedAt = emitIfCached(articleCache, collector, path, serializer)
        // The network is always asked, even after a cached emit, and a failure here propagates to
        // getArticle.
        val articleResponse = post(newsClient, path)
        val article =
            json.decodeFromString(serializer, articleResponse)


        // A null cached date always differs, so new data is stored and emitted, while an unchanged
        // date emits nothing more.
        if (cachedUpdatedAt != article.output.dataUpdatedAt) {
            articleCache.put(path.url, articleResponse, article.output.dataUpdatedAt)
            collector.emit(article.output.data)
        }
    }

    /**
     * The flow may emit twice, first the cached article and then the fresh one, all on the
     * dispatcher.
     */
    override fun getArticle(articleId: Long): Flow<Article> = flow {
        try {
            tryGetArticle(NewsApiPath("article/$articleId/extra"), this)
        } catch (e: Exception) {
            // A collector that stopped or was cancelled gets nothing more.
            if (e is CancellationException) throw e
            e(e, "error getting article/extra for $articleId ")
            // On any other error it retries without the extra suffix, possibly after a cached
            // value was already emitted, and errors from this retry reach the collector.
            tryGetArticle(NewsApiPath("article/$articleId"), this)
        }
    }.flowOn(dispatcher)
}

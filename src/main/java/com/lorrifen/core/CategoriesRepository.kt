/*
 * Keeps the categories list in a persistent cache and exposes it as a decoded flow. At
 * construction it seeds the cache from a bundled asset. Later fetches write the network copy, and
 * they join the seeding job first. Both paths write only when their dataUpdatedAt is newer than
 * the stored entry. Each emitted list also rebuilds a color lookup.
 */
package com.lorrifen.core

import android.content.Context
import com.lorrifen.core.NewsApiPathKt.post
import com.lorrifen.core.cache.PersistentCache
import com.lorrifen.core.network.NewsClient
import com.lorrifen.core.ui.CategoryColor
import com.lorrifen.models.Category
import com.lorrifen.models.NewsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.time.LocalDateTime

class CategoriesRepository(
    private val context: Context,
    private val json: Json,
    private val newsClient: NewsClient?,
    private val cache: PersistentCache,
    dispatcher: CoroutineDispatcher,
) {
    /**
     * Seeding and fetches both run in this scope's context, on the given dispatcher.
     */
    private val scope = CoroutineScope(dispatcher)

    // The asset seeding, which a fetch waits for so that the older asset can't overwrite its copy.
    private lateinit var seeding: Job

    /**
     * A cache or decoding error is logged by catch, which then ends the flow without emitting
     * further lists.
     */
    val categories = cache.dao.observeCategories()
        .filterNotNull()
        .catch { err ->
            Timber.e(err, "error getting cache for categories")
        }.map {
            json.decodeFromString<NewsResponse<List<Category>>>(it.data)
        }.catch { error ->
            Timber.e(error, "Error decoding categories data")
        }.map {
            it.output.data
        }.onEach { cats ->
            categoryColors = cats.associate { it.slug to (it.color ?: CategoryColor.colorForCategory(it)) } + cats.associate { it.name to (it.color ?: CategoryColor.colorForCategory(it)) }
        }

    private fun readCategoriesAsset(): String {
        return context.assets.open("cache/data/categories.json").use { it.bufferedReader().use { reader -> reader.readText() } }
    }

    /**
     * Stays empty until categories is collected, and only changes while it is collected.
     */
    var categoryColors = mapOf<String, String>()

    suspend fun fetchAndCacheResponse(): Unit = withContext(scope.coroutineContext) {
        // seeding is assigned in init during construction, so it is set before any fetch can run.
        seeding.join()
        val response = try {
            // A network failure is logged and returns without touching the cache.
            post(newsClient, NewsApiPath.categoriesList)
        } catch (e: Exception) {
            Timber.i(e, "Error getting categories")
            return@withContext
        }
        withContext(scope.coroutineContext) {
            val result = try {
                json.decodeFromString<NewsResponse<List<Category>>>(response)
            } catch (e: Exception) {
                Timber.i(e, "Error decoding categories response")
                return@withContext
            }

            // A missing entry counts as LocalDateTime.MIN, so any decoded timestamp beats it. An
            // equal timestamp, such as 10:00 against 10:00, is skipped.
            val updatedAt = cache.get(CATEGORIES_KEY)?.updatedAt ?: LocalDateTime.MIN

            if (updatedAt >= result.output.dataUpdatedAt) {
                return@withContext
            }

            // The raw response string is stored, and the categories flow decodes it again.
            cache.put(CATEGORIES_KEY, response, result.output.dataUpdatedAt)
        }
    }

    init {
        seeding = scope.launch {
            val response = try {
                readCategoriesAsset()
            } catch (e: Exception) {
                Timber.e(e, "categories asset file not found")
                // Returning here still completes the job, so the join in fetchAndCacheResponse
                // does not block.
                return@launch
            }
            withContext(scope.coroutineContext) {
                val result = try {
                    json.decodeFromString<NewsResponse<List<Category>>>(response)
                } catch (e: Exception) {
                    Timber.i(e, "Error decoding categories response")
                    return@withContext
                }

                val updatedAt = cache.get(CATEGORIES_KEY)?.updatedAt ?: LocalDateTime.MIN

                if (updatedAt >= result.output.dataUpdatedAt) {
                    return@withContext
                }

                cache.put(CATEGORIES_KEY, response, result.output.dataUpdatedAt)
            }
        }
    }

    companion object {
        private const val CATEGORIES_KEY = "categories"
    }
}

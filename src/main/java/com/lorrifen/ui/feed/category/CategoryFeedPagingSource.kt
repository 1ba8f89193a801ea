package com.lorrifen.ui.feed.category

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrifen.core.HeadlinesRepository
import com.lorrifen.models.Headline
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

class CategoryFeedPagingSource(
    private val slug: String,
    private val repository: HeadlinesRepository,
    private val error: MutableSharedFlow<Any>,
) : PagingSource<Int, Headline>() {

    // A refresh starts the feed again from its first page, with a fresh cache.
    override fun getRefreshKey(state: PagingState<Int, Headline>): Int = -1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Headline> {
        val key = params.key ?: 0
        // A key of -1 asks for a fresh start of the feed
        if (key == -1) {
            repository.clearCache(slug)
        }
        // Other negative keys also load page 0 but keep the cache.
        val page = if (key < 0) 0 else key
        return try {
            val headlines = repository.fetch(page, slug)
            // Keys are offsets stepping by 10: a full batch of 10 continues, a shorter one ends
            // the feed.
            LoadResult.Page(
                data = headlines,
                prevKey = null,
                nextKey = if (headlines.size == 10) page + 10 else null
            )
        } catch (e: CancellationException) {
            // A load cancelled by a newer refresh is no load error.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "error loading feed for $slug")
            // Reported on the event flow as well as in the returned error.
            error.emit(e)
            LoadResult.Error(e)
        }
    }
}

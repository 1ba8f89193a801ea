/*
 * Builds the paged headline list for one category and relays load errors as events. Each paging
 * source gets the slug and the shared error flow; loaded pages lose duplicate ids, become
 * HeadlineUI with colour and image URL, and are cached in the view model's scope.
 */
package com.lorrifen.ui.feed.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.lorrifen.core.CategoriesRepository
import com.lorrifen.core.HeadlinesRepository
import com.lorrifen.core.analytics.Analytics
import com.lorrifen.core.analytics.SingleScreenNameEventSender
import com.lorrifen.core.ui.ImageUrlProvider
import com.lorrifen.models.Headline
import com.lorrifen.ui.headline.HeadlineUI
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

class CategoryFeedViewModel(
    private val categoriesRepository: CategoriesRepository,
    headlinesRepository: HeadlinesRepository,
    imageUrlProvider: ImageUrlProvider,
    analytics: Analytics,
    private val slug: String?
) : ViewModel() {

    /**
     * Zero replay and a one-slot DROP_OLDEST buffer mean emit never suspends a load; only the
     * newest unread error is kept, and errors with no collector are lost.
     */
    private val eventChannel = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = eventChannel.asSharedFlow()

    val analyticsSender = SingleScreenNameEventSender(analytics)

    /**
     * Unbounded maxSize keeps every loaded page.
     */
    val news = Pager(
        PagingConfig(
            pageSize = 30,
            prefetchDistance = 2,
            enablePlaceholders = true,
            maxSize = Int.MAX_VALUE,
            jumpThreshold = Int.MIN_VALUE
        )
    ) {
        // Called on each refresh; a null slug throws here.
        CategoryFeedPagingSource(
            slug!!,
            headlinesRepository,
            eventChannel
        )
    }
        .flow
        .map { pagingData ->
            createUiModel(pagingData, imageUrlProvider)
        }
        .cachedIn(viewModelScope)

    private fun createUiModel(
        pagingData: PagingData<Headline>,
        imageUrlProvider: ImageUrlProvider
    ): PagingData<HeadlineUI> {
        // Drops headlines already seen in this page set
        val uniqueHashSet = LinkedHashSet<Long>()
        // One set spans every page of a generation: ids 4, 7 and then 7 again on the next page
        // keep only the first 7; a refresh brings a new set.
        return pagingData.filter { headline: Headline ->
            uniqueHashSet.add(headline.id)
        }.map {
            HeadlineUI(
                it,
                categoriesRepository.categoryColors[it.category],
                imageUrlProvider.heightUrl(it.image)
            )
        }
    }

    interface Factory {
        fun create(slug: String): CategoryFeedViewModel
    }
}

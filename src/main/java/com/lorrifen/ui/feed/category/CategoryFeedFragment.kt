/*
 * Shows one category's paged headline list and reports which headline the reader is looking at.
 * onViewCreated builds the adapter and wires the list, pull-to-refresh and toolbar click. It then
 * collects three flows for the view's lifetime: load states drive the spinner and a pending
 * top-item event, view-model events open an error screen, and paged news feeds the adapter.
 * refreshFeed, the load-state collector and the scroll listener all report through trackNewsView,
 * which shares lastPosition; scrollToTopPending carries a refresh made on an empty list over to
 * the collector.
 */
package com.lorrifen.ui.feed.category

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.lorrifen.R
import com.lorrifen.core.analytics.Analytics
import com.lorrifen.core.analytics.Event
import com.lorrifen.core.ui.fragment.launchWithLifecycle
import com.lorrifen.core.ui.fragment.viewBinding
import com.lorrifen.databinding.FragmentCategoryFeedBinding
import com.lorrifen.ui.feed.NewsFeedFragmentDirections
import com.lorrifen.ui.headline.HeadlineUI
import com.lorrifen.ui.toolbar.setClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class CategoryFeedFragment : Hilt_CategoryFeedFragment() {

    private val bindingDelegate = viewBinding(FragmentCategoryFeedBinding::bind)
    private val binding by bindingDelegate

    /**
     * Read on first access; throws if the arguments are missing or lack CATEGORY_SLUG_KEY, so the
     * fragment must be created with that key set.
     */
    private val categorySlugDelegate = lazy { requireArguments().getString(CATEGORY_SLUG_KEY)!! }
    val categorySlug by categorySlugDelegate

    @Inject
    lateinit var viewModelFactory: CategoryFeedViewModel.Factory

    private val viewModelDelegate = viewModels<CategoryFeedViewModel> {
        // The key and SavedStateHandle are ignored; each view model is built from the injected
        // factory and the slug, so create must not run before injection.
        object : AbstractSavedStateViewModelFactory(this, arguments) {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                return viewModelFactory.create(categorySlug) as T
            }

        }
    }

    private val viewModel by viewModelDelegate

    /**
     * Nullable so trackNewsView and the load-state collector can tell whether a list is set up.
     */
    private var feedAdapter: CategoryFeedAdapter? = null

    @Inject lateinit var analytics: Analytics

    private val navigationEventSender = NewsNavigationEventSender()
    /**
     * Set by refreshFeed when no item is fully visible, and cleared once a refresh load state
     * arrives with at least one item.
     */
    private var scrollToTopPending = false
    private val snapHelper = LinearSnapHelper()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val headlinePresenter = HeadlinePresenter(R.style.HeadlineTextAppearance)
        feedAdapter = CategoryFeedAdapter(headlinePresenter, ::navigateToArticle)

        with(binding.feedList) {
            setAdapter(feedAdapter)
            setItemAnimator(null)
            addOnScrollListener(navigationEventSender)
            snapHelper.attachToRecyclerView(this)
        }

        // The spinner travels from trigger to trigger plus distance; for example, 40 and 64 px
        // give a range of 40 to 104 px.
        val swipeRefreshTrigger = resources.getDimensionPixelSize(R.dimen.refresh_spinner_offset)
        val swipeRefreshOffset = resources.getDimensionPixelSize(R.dimen.refresh_spinner_distance)

        with(binding.swipeRefreshLayout) {
            setProgressViewOffset(
                false,
                swipeRefreshTrigger,
                swipeRefreshTrigger + swipeRefreshOffset,
            )

            setOnRefreshListener(::refreshFeed)
        }

        setClickListener(viewLifecycleOwner) {
            binding.feedList.smoothScrollToPosition(0)
        }

        // feedAdapter was assigned just above, so this takes a non-null local copy for the
        // coroutines below.
        val adapter = feedAdapter ?: return

        viewLifecycleOwner.launchWithLifecycle {
            // Only changes in the refresh state pass, so append or prepend loads neither touch the
            // spinner nor fire the pending event.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect { loadStates ->
                    binding.swipeRefreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
                    val currentAdapter = feedAdapter
                    // If the list is still empty, the flag stays set and a later refresh state
                    // gets another try.
                    if (currentAdapter != null && scrollToTopPending && currentAdapter.itemCount > 0) {
                        scrollToTopPending = false
                        viewModel.analyticsSender.send(categorySlug)
                        // Force increment of the current item view tracked.
                        navigationEventSender.trackNewsView(0)
                    }
                }
        }

        viewLifecycleOwner.launchWithLifecycle {
            // Every event, whatever its value, opens the error screen.
            viewModel.events.collectLatest {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_errorFragment))
            }
        }

        viewLifecycleOwner.launchWithLifecycle {
            // collectLatest drops an unfinished submission as soon as newer PagingData arrives.
            viewModel.news.collectLatest { adapter.submitData(it) }
        }
    }

    private fun navigateToArticle(position: Int, item: HeadlineUI) {
        // Taps are ignored unless the WebView feature exists and CookieManager can be reached
        // without throwing.
        val hasWebView = requireContext().packageManager.hasSystemFeature("android.software.webview")
        val canAccessWebView = hasWebView && try {
            CookieManager.getInstance()
            true
        } catch (t: Throwable) {
            false
        }

        if (!canAccessWebView) {
            return
        }

        // Height of the headline header of the tapped item, handed to the article screen.
        val viewHolder = binding.feedList.findViewHolderForAdapterPosition(position) as? CategoryFeedViewHolder
        // Falls back to 0 when the tapped row has no bound view holder.
        val headerHeight = viewHolder?.let { it.binding.headlineLayout.dividerView.measuredHeight } ?: 0

        analytics.send(Event.NewsClick("News Click", "headline" to item.headline.headline))
        findNavController().navigate(
            NewsFeedFragmentDirections.actionToArticle(
                item.headline.id,
                headerHeight,
                item.headline,
            )
        )
    }

    fun refreshFeed() {
        feedAdapter?.refresh()
        viewModel.analyticsSender.send(categorySlug)

        // With an item fully visible, it is reported at once; otherwise reporting waits for the
        // load-state collector.
        val visibleFeedPosition =
            (binding.feedList.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition()
                ?: RecyclerView.NO_POSITION

        // Nothing visible yet: track the first item once the list gets filled.
        if (visibleFeedPosition == RecyclerView.NO_POSITION) {
            scrollToTopPending = true
            return
        }

        scrollToTopPending = false
        viewModel.analyticsSender.send(categorySlug)
        navigationEventSender.trackNewsView(visibleFeedPosition)
    }

    inner class NewsNavigationEventSender : OnScrollListener() {

        /**
         * Starts at NO_POSITION, so the first idle scroll with a visible item is always reported.
         */
        private var lastPosition = RecyclerView.NO_POSITION

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only the end of a scroll or fling counts as a view.
            if (newState != RecyclerView.SCROLL_STATE_IDLE)
                return

            val firstPosition =
                (binding.feedList.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition()
                    ?: RecyclerView.NO_POSITION

            if (firstPosition == RecyclerView.NO_POSITION) {
                return
            }

            // Skips an item that was already the last one reported, such as after a scroll that
            // ends where it began.
            if (firstPosition == lastPosition) {
                return
            }

            trackNewsView(firstPosition)
        }

        fun trackNewsView(position: Int) {
            val adapter = feedAdapter

            if (adapter == null) {
                return
            }

            // Positions past the loaded count are logged and dropped; with itemCount 3, position 3
            // is rejected.
            if (position >= adapter.itemCount) {
                Timber.e("Invalid position [$position]. itemCount [${adapter.itemCount}]")
                return
            }

            // peek reads the loaded item without asking for a page load; a null here means nothing
            // is available at that slot.
            val item = adapter.peek(position)
            if (item == null) {
                Timber.e("Unable to get item at [$position]")
                return
            }

            // Updated only when an event is actually sent, so failed lookups do not block a later
            // report of the same position.
            lastPosition = position
            analytics.send(
                Event.NewsNavigation(
                    "News Navigation",
                    "NewsId" to item.headline.id.toString(),
                    "headline" to item.headline.headline,
                )
            )
        }
    }

    companion object {

        /**
         * Argument key that categorySlugDelegate reads; it must be supplied when the fragment is
         * created.
         */
        const val CATEGORY_SLUG_KEY = "category_slug"

    }

}

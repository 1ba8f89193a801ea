/*
 * Shows the feed as a swipeable pager with one CategoryFeedFragment page per category, kept in
 * step with a tab strip through the activity-scoped MainViewModel. Categories flow from
 * categoriesState into the adapter and tabs, and selectedCategory drives the pager page, tab color
 * and tab index. Swipes and tab taps both go through selectCategory, which writes selectedCategory
 * back, sends analytics and refreshes the matching page. On first launch it navigates to the quiz
 * and sets none of this up.
 */
package com.lorrifen.ui.feed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.lorrifen.core.analytics.Analytics
import com.lorrifen.core.analytics.Event
import com.lorrifen.core.ui.CategoryColor
import com.lorrifen.core.ui.fragment.launchWithLifecycle
import com.lorrifen.core.ui.fragment.viewBinding
import com.lorrifen.databinding.FragmentNewsFeedBinding
import com.lorrifen.ui.MainViewModel
import com.lorrifen.ui.feed.category.CategoryFeedFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Displays a feed which is what is shown for the main feed or for each category/service.
 * It doesn't have an associated view model because the main view model holds all data.
 * Has a viewpager to control moving between the [CategoryFeedFragment] of each category/service.
 */
@AndroidEntryPoint
class NewsFeedFragment : Hilt_NewsFeedFragment() {
    @Inject
    lateinit var analytics: Analytics

    private val binding by viewBinding(FragmentNewsFeedBinding::bind)
    /**
     * Scoped to the activity, so the categories and selection outlive this fragment's view.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    lateinit var adapter: NewsFeedAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            // On the first launch the quiz is shown instead of the feed
            if (preferences.getBoolean("IsFirstTime_Key", true)) {
                findNavController().navigate(NewsFeedFragmentDirections.actionGlobalQuizSelectCategoryFragment())
            } else {
                adapter = NewsFeedAdapter(this@NewsFeedFragment)
                binding.pager.adapter = adapter
                binding.pager.offscreenPageLimit = 1
                binding.pager.registerOnPageChangeCallback(OnSwipePageSelected())
                binding.tabs.setCurrentIndexChanged { index ->
                    selectCategory(index, Event::TopMenuClick)
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.categoriesState.collectLatest { categories ->
                        if (adapter.items != categories) {
                            // The comparison skips the full notifyDataSetChanged rebind when an
                            // emission equals the current list; the tabs are still updated on
                            // every emission.
                            adapter.items = categories
                            adapter.notifyDataSetChanged()
                        }
                        binding.tabs.setCategories(categories)
                    }
                }

                viewLifecycleOwner.launchWithLifecycle {
                    selectedCategory.collectLatest {
                        // No selection maps to the first page.
                        val index = if (it == null) {
                            0
                        } else {
                            // indexOfFirst gives -1 when the selected id is not in adapter.items,
                            // and that value is passed on as is.
                            adapter.items.indexOfFirst { cat -> cat.id == it.id }
                        }
                        // This fires onPageSelected, which calls selectCategory with the same
                        // category; the ids match, so no second event or refresh follows.
                        binding.pager.currentItem = index

                        // parseColor throws on a malformed string, so a fixed fallback color is
                        // used instead.
                        val color = try {
                            Color.parseColor(CategoryColor.colorForCategory(it))
                        } catch (e: Exception) {
                            Color.rgb(8, 109, 161)
                        }
                        binding.tabs.setColor(color)
                        binding.tabs.setCurrentIndex(index)
                    }
                }

                childFragmentManager.addOnBackStackChangedListener {
                    // Tabs are hidden while any child fragment is on the back stack and return
                    // when it empties.
                    binding.tabs.isVisible = childFragmentManager.backStackEntryCount == 0
                }
            }
        }
    }

    /**
     * An index outside the list yields a null category, which still clears the selection (shown as
     * page 0). The event and refresh happen only for a non-null category whose id differs, so
     * re-tapping the current tab does nothing further.
     */
    private fun selectCategory(index: Int, toEvent: (eventProp: String) -> Event) {
        val category = viewModel.categoriesState.value.getOrNull(index)
        val categoryChanged = category?.id != viewModel.selectedCategory.value?.id
        viewModel.selectedCategory.value = category
        if (categoryChanged && category != null) {
            val slug = category.slug
            analytics.send(toEvent(slug))
            // Refresh the feed of the newly selected category.
            childFragmentManager.fragments.filterIsInstance<CategoryFeedFragment>()
                .filter { it.categorySlug == slug }
                .forEach { it.refreshFeed() }
        }
    }

    inner class OnSwipePageSelected : ViewPager2.OnPageChangeCallback() {
        /**
         * Called for user swipes and also when currentItem is set in code.
         */
        override fun onPageSelected(position: Int) {
            selectCategory(position, Event::SectionNavigation)
        }
    }
}

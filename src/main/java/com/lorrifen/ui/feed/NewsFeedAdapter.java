/*
 * ViewPager2 adapter that shows one CategoryFeedFragment page for each Category in items. A page
 * is created from its category's slug and identified by the category's id. containsItem scans the
 * current list so FragmentStateAdapter can tell which saved pages still belong to it.
 */
package com.lorrifen.ui.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorrifen.models.Category;
import com.lorrifen.ui.feed.category.CategoryFeedFragment;

import java.util.List;

public final class NewsFeedAdapter extends FragmentStateAdapter {
    /**
     * Starts empty, so the pager shows no pages until a list is assigned; assigning the field does
     * not itself notify the adapter.
     */
    public List<Category> items = java.util.Collections.emptyList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public NewsFeedAdapter(Fragment fragment) {
        super(fragment);
    }

    /**
     * One CategoryFeedFragment per category, handed the category's slug.
     */
    @Override
    public final Fragment createFragment(int position) {
        Bundle arguments = new Bundle();
        // position must be a valid index into items, or List.get throws IndexOutOfBoundsException.
        arguments.putString(CategoryFeedFragment.CATEGORY_SLUG_KEY, items.get(position).slug);
        CategoryFeedFragment fragment = new CategoryFeedFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Pages are keyed by category id, so a replaced list doesn't keep a page under another
     * category's position.
     */
    @Override
    public final long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public final boolean containsItem(long itemId) {
        // Linear scan over the current list; an empty list always gives false.
        for (Category category : items) {
            if (category.id == itemId) {
                return true;
            }
        }
        return false;
    }
}

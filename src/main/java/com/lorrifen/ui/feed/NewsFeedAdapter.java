package com.lorrifen.ui.feed;

import fragments.BaseFragment;

import java.util.List;

import pager.FragmentPageAdapter;

/**
 * The page count follows items, which the constructor leaves null; assign it before the pager asks
 * for the count, or getItemCount throws NullPointerException.
 */
public final class NewsFeedAdapter extends FragmentPageAdapter {
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public NewsFeedAdapter(BaseFragment fragment) {
        super(fragment);
    }
}

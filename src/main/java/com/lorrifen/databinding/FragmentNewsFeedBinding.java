package com.lorrifen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrifen.ui.custom.TabIndicatorLayout;

/**
 * View binding for the news feed: a TabIndicatorLayout and a ViewPager2 inside a FrameLayout root.
 */
public final class FragmentNewsFeedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TabIndicatorLayout tabIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The views are stored as given. getRoot returns the FrameLayout, not the pager.
     */
    public FragmentNewsFeedBinding(@NonNull FrameLayout rootLayout,
            @NonNull TabIndicatorLayout tabIndicator, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Holds the views of a news feed screen: a FrameLayout root, a custom tab indicator and a
 * ViewPager2 for the pages. bind() casts the supplied root to FrameLayout and finds the tabs and
 * the pager by id, so a root of any other type fails with ClassCastException.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrifen.R;
import com.lorrifen.ui.custom.TabIndicatorLayout;

public final class FragmentNewsFeedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TabIndicatorLayout tabs;
    @NonNull
    public final ViewPager2 pager;

    public FragmentNewsFeedBinding(@NonNull FrameLayout rootLayout,
            @NonNull TabIndicatorLayout tabs, @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentNewsFeedBinding bind(@NonNull View rootView) {
        return new FragmentNewsFeedBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.tabs), rootView.findViewById(R.id.pager));
    }
}

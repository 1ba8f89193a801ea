/*
 * Holds direct references to the views of a category feed screen: a list inside a pull-to-refresh
 * container that is also the root view. bind() casts the given root and finds the list by id, and
 * it passes that one container object as both rootLayout and swipeRefreshLayout.
 */
package com.lorrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrifen.R;

public final class FragmentCategoryFeedBinding implements ViewBinding {
    @NonNull
    public final RecyclerView feedList;
    @NonNull
    public final SwipeRefreshLayout rootLayout;
    /**
     * When the binding is built by bind(), this is the same instance as rootLayout; the
     * constructor still accepts the two separately.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentCategoryFeedBinding(@NonNull SwipeRefreshLayout rootLayout,
            @NonNull RecyclerView feedList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = rootLayout;
        this.feedList = feedList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCategoryFeedBinding bind(@NonNull View rootView) {
        // The root must itself be a SwipeRefreshLayout; any other view makes this cast throw
        // ClassCastException.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
        return new FragmentCategoryFeedBinding(swipeRefreshLayout,
                rootView.findViewById(R.id.feed_list), swipeRefreshLayout);
    }
}

/*
 * Holds a recommended-articles header: a FrameLayout root and a divider view. bind() finds the
 * divider by id, casts the root, and passes them in the constructor's order, divider first and
 * root second.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorrifen.R;

public final class ItemArticleRecommendedHeaderBinding implements ViewBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout rootLayout;

    public ItemArticleRecommendedHeaderBinding(@NonNull View dividerView,
            @NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ItemArticleRecommendedHeaderBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new ItemArticleRecommendedHeaderBinding(rootView.findViewById(R.id.dividerView), (FrameLayout) rootView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

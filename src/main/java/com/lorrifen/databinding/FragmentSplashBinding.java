/*
 * Holds the views of a splash screen: a ConstraintLayout root with a logo image and a background
 * image. bind() casts the root and finds both images by id, so the root must be a ConstraintLayout
 * or the cast throws.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrifen.R;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentSplashBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView logoView,
            @NonNull ImageView backgroundView) {
        this.rootLayout = rootLayout;
        this.logoView = logoView;
        this.backgroundView = backgroundView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // The constructor takes the root, then the logo, then the background, and the ids are
        // looked up in that same order.
        return new FragmentSplashBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.logo_view),
                rootView.findViewById(R.id.background_view));
    }
}

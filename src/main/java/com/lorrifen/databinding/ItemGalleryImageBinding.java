/*
 * Wraps a gallery item whose whole layout is a single ImageView, which is also the root. There is
 * no bind() here, so callers pass the view to the constructor.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGalleryImageBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public ItemGalleryImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Holds a menu spacer row: a FrameLayout root with one plain view. The constructor takes the
 * spacer view first and the root second.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMenuSpaceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View spaceView;

    public ItemMenuSpaceBinding(@NonNull View spaceView, @NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.spaceView = spaceView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

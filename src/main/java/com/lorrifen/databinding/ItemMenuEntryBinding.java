/*
 * Holds a menu entry row's FrameLayout root and its title text; the constructor takes views the
 * caller has already resolved, and getRoot returns the FrameLayout.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMenuEntryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public ItemMenuEntryBinding(@NonNull FrameLayout rootLayout, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Holds a quiz item whose root is itself a SwitchCompat, plus a second switch; getRoot returns the
 * first switch, so the whole row is a toggle.
 */
package com.lorrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemQuizBinding implements ViewBinding {
    @NonNull
    public final SwitchCompat rootView;

    @NonNull
    public final SwitchCompat secondSwitch;

    public ItemQuizBinding(@NonNull SwitchCompat rootView, @NonNull SwitchCompat secondSwitch) {
        this.rootView = rootView;
        this.secondSwitch = secondSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Resolves the theme's actionBarSize attribute to whole pixels for a fragment.
 */
package com.lorrifen.ui.toolbar;

import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class ToolbarDimensionsKt {

    public static final int getActionBarSize(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        TypedValue typedValue = new TypedValue();
        fragment.requireContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
        // getDimension converts with the display metrics and the cast truncates. For example, 56dp
        // at density 1.333 gives 74.65, which becomes 74.
        return (int) typedValue.getDimension(fragment.getResources().getDisplayMetrics());
    }
}

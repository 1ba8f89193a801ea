/*
 * Creates the view-binding delegate for a fragment. The fragment is only null-checked, and the
 * delegate receives it later as thisRef in getValue.
 */
package com.lorrifen.core.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingExtKt {
    public static final FragmentAutoClearedValueBinding viewBinding(Fragment fragment, Function1 binder) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(binder, "binder");
        return new FragmentAutoClearedValueBinding(binder);
    }
}

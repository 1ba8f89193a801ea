/*
 * Serves as the first owner producer in a fragment-scoped view model lookup. The fragment is
 * captured once and returned on every invoke.
 */
package com.lorrifen.core.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment itself. The next producer casts that result to ViewModelStoreOwner.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    /**
     * Holds a strong reference to the fragment for as long as this producer lives.
     */
    public final Fragment $this_viewModels;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}

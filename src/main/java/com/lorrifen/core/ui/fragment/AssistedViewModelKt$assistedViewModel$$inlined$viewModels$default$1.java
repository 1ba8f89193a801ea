package com.lorrifen.core.ui.fragment;

import androidx.fragment.app.Fragment;

import y6.a_2;

import z6.k_2;

/**
 * Returns the fragment itself. The next producer casts that result to ViewModelStoreOwner.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$1 extends k_2 implements a_2 {
    public final Fragment $this_viewModels;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object b() {
        return this.$this_viewModels;
    }
}

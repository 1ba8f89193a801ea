package com.lorrifen.core.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import l6.c_2;

import y6.a_2;

import z6.k_2;

/**
 * Resolves the lazy owner on first call and returns its view-model store each time.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$3 extends k_2 implements a_2 {
    public final c_2 $owner$delegate;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$3(c_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object b() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}

package com.lorrifen.core.ui.fragment;

import androidx.lifecycle.v0_2;

import l6.c_2;

import y6.a_2;

import z6.k_2;

/**
 * Resolves the lazy owner on first call and returns its f() result each time.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$3 extends k_2 implements a_2 {
    public final c_2 $owner$delegate;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$3(c_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object b() {
        return ((v0_2) this.$owner$delegate.getValue()).f();
    }
}

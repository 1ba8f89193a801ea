package com.lorrifen.core.ui.fragment;

import androidx.lifecycle.v0_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Resolves the lazy owner on first call and returns its f() result each time.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$3(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((v0_2) this.$owner$delegate.getValue()).f();
    }
}

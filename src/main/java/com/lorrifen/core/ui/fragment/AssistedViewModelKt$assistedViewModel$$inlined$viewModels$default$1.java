package com.lorrifen.core.ui.fragment;

import u0.v;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment itself. The next producer casts that result to v0_2.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    public final v $this_viewModels;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$1(v fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}

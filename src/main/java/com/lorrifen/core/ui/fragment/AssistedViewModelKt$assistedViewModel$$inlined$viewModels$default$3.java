package com.lorrifen.core.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Resolves the lazy owner on first call and returns its view-model store each time.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$3(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}

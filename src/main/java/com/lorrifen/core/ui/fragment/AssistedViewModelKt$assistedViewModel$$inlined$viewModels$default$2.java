package com.lorrifen.core.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import y6.a_2;

import z6.k_2;

/**
 * Wraps the fragment producer and casts its result to ViewModelStoreOwner. A fragment that isn't one
 * fails here with ClassCastException.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$2 extends k_2 implements a_2 {
    public final a_2 $storeProducer;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$2(AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$1 assistedViewModelKt$assistedViewModel$$inlined$viewModels$default$1) {
        super(0);
        this.$storeProducer = assistedViewModelKt$assistedViewModel$$inlined$viewModels$default$1;
    }

    @Override
    public final Object b() {
        return (ViewModelStoreOwner) this.$storeProducer.b();
    }
}

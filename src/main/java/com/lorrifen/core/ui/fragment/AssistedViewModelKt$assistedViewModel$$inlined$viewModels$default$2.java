package com.lorrifen.core.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Wraps the fragment producer and casts its result to ViewModelStoreOwner. A fragment that isn't one
 * fails here with ClassCastException.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    public final Function0 $storeProducer;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$2(AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$1 ownerProducer) {
        super(0);
        this.$storeProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$storeProducer.invoke();
    }
}

package com.lorrifen.core.ui.fragment;

import androidx.lifecycle.s_2;
import androidx.lifecycle.v0_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Uses the owner's own e() result when it implements s_2, otherwise y0.a_2.b. The lazy owner is
 * resolved on first call.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$4 extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$4(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        v0_2 viewModelStoreOwner = (v0_2) this.$owner$delegate.getValue();
        s_2 hasDefaultViewModelProviderFactory = null;
        if (viewModelStoreOwner instanceof s_2) {
            hasDefaultViewModelProviderFactory = (s_2) viewModelStoreOwner;
        }
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.e() : y0.a_2.b;
    }
}

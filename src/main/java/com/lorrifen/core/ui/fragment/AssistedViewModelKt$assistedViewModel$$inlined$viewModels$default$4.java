package com.lorrifen.core.ui.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import l6.c_2;

import y6.a_2;

import z6.k_2;

/**
 * Uses the owner's own default creation extras when it implements HasDefaultViewModelProviderFactory,
 * otherwise CreationExtras.Empty. The lazy owner is resolved on first call.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$4 extends k_2 implements a_2 {
    public final c_2 $owner$delegate;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$4(c_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}

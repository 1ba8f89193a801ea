/*
 * Supplies the CreationExtras used when a view model is created for a lazily resolved owner.
 */
package com.lorrifen.core.ui.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Uses the owner's own default creation extras when it implements HasDefaultViewModelProviderFactory,
 * otherwise CreationExtras.Empty. The lazy owner is resolved on first call.
 */
public final class AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$4 extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public AssistedViewModelKt$assistedViewModel$$inlined$viewModels$default$4(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        // The first getValue runs the Lazy's initializer. If the resolved value is not a
        // ViewModelStoreOwner, this cast throws ClassCastException.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // Stays null when the owner does not implement HasDefaultViewModelProviderFactory, which
        // selects the empty extras below.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}

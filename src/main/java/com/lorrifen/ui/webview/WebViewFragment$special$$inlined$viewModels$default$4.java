/*
 * Supplies the CreationExtras for creating the web view model, taken from the shared owner that is
 * resolved lazily.
 */
package com.lorrifen.ui.webview;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * An owner that isn't HasDefaultViewModelProviderFactory gets CreationExtras.Empty instead of its own
 * default creation extras.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$4 extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public WebViewFragment$special$$inlined$viewModels$default$4(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the owner on first use; later calls reuse the same one.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Here the owner is the fragment, which implements HasDefaultViewModelProviderFactory, so
        // its own default extras are used.
        return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}

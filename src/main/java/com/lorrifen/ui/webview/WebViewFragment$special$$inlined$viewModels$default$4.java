package com.lorrifen.ui.webview;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import l6.c_2;

import y6.a_2;

import z6.k_2;

/**
 * An owner that isn't HasDefaultViewModelProviderFactory gets CreationExtras.Empty instead of its own
 * default creation extras.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$4 extends k_2 implements a_2 {
    public final c_2 $owner$delegate;

    public WebViewFragment$special$$inlined$viewModels$default$4(c_2 ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}

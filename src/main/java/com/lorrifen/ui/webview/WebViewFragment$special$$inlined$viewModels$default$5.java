package com.lorrifen.ui.webview;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import l6.c_2;

import androidx.fragment.app.Fragment;

import y6.a_2;

import z6.j_2;
import z6.k_2;

/**
 * Prefers the owner's own default factory; falls back to the fragment's when the owner isn't
 * HasDefaultViewModelProviderFactory or its factory is null.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$5 extends k_2 implements a_2 {
    public final Fragment $this_viewModels;
    public final c_2 $owner$delegate;

    public WebViewFragment$special$$inlined$viewModels$default$5(Fragment fragment, c_2 ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object b() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (defaultsOwner != null) {
            factory = defaultsOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        j_2.d("defaultViewModelProviderFactory", factory);
        return factory;
    }
}

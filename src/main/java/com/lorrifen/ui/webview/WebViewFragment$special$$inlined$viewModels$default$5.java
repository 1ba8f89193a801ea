/*
 * Supplies the ViewModelProvider.Factory for the web view model. It resolves the shared owner and
 * asks for the owner's default factory. It falls back to the fragment's default factory only when
 * the owner lacks one.
 */
package com.lorrifen.ui.webview;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Prefers the owner's own default factory; falls back to the fragment's when the owner isn't
 * HasDefaultViewModelProviderFactory or its factory is null.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$5 extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public WebViewFragment$special$$inlined$viewModels$default$5(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (defaultsOwner != null) {
            // Here the owner is this fragment, so this returns Hilt_WebViewFragment's factory,
            // which wraps the default in Hilt's fragment factory.
            factory = defaultsOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Reached only when the owner is not a HasDefaultViewModelProviderFactory or returned
        // null.
        factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        // The fallback must not be null; a null default factory throws NullPointerException here.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}

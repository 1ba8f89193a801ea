package com.lorrifen.ui.webview;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.v0_2;

import kotlin.Lazy;

import u0.v;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Prefers the owner's own d() factory; falls back to the fragment's d() when the owner isn't s_2
 * or its factory is null.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$5 extends Lambda implements Function0 {
    public final v $this_viewModels;
    public final Lazy $owner$delegate;

    public WebViewFragment$special$$inlined$viewModels$default$5(v fragment, Lazy ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        r0_2 factory;
        v0_2 owner = (v0_2) $owner$delegate.getValue();
        s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
        if (defaultsOwner != null) {
            factory = defaultsOwner.d();
            if (factory != null) {
                return factory;
            }
        }
        factory = this.$this_viewModels.d();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}

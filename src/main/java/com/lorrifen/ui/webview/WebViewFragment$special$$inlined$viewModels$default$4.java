package com.lorrifen.ui.webview;

import androidx.lifecycle.s_2;
import androidx.lifecycle.v0_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * An owner that isn't s_2 gets y0.a_2.b instead of its own e() value.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$4 extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public WebViewFragment$special$$inlined$viewModels$default$4(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        v0_2 owner = (v0_2) $owner$delegate.getValue();
        s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
        return defaultsOwner != null ? defaultsOwner.e() : y0.a_2.b;
    }
}

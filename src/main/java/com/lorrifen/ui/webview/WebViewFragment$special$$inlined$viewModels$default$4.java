package com.lorrifen.ui.webview;

import androidx.lifecycle.s_2;
import androidx.lifecycle.v0_2;

import l6.c_2;

import y6.a_2;

import z6.k_2;

/**
 * An owner that isn't s_2 gets y0.a_2.b instead of its own e() value.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$4 extends k_2 implements a_2 {
    public final c_2 $owner$delegate;

    public WebViewFragment$special$$inlined$viewModels$default$4(c_2 ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object b() {
        v0_2 owner = (v0_2) $owner$delegate.getValue();
        s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
        return defaultsOwner != null ? defaultsOwner.e() : y0.a_2.b;
    }
}

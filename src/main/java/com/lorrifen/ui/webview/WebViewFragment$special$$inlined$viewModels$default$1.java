package com.lorrifen.ui.webview;

import u0.v;

import y6.a_2;

import z6.k_2;

/**
 * The fragment itself is the owner used for the view model.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$1 extends k_2 implements a_2 {
    public final v fragment;

    public WebViewFragment$special$$inlined$viewModels$default$1(v fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}

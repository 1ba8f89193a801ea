package com.lorrifen.ui.webview;

import androidx.fragment.app.Fragment;

import y6.a_2;

import z6.k_2;

/**
 * The fragment itself is the owner used for the view model.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$1 extends k_2 implements a_2 {
    public final Fragment fragment;

    public WebViewFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}

package com.lorrifen.ui.webview;

import androidx.lifecycle.ViewModelStoreOwner;

import l6.c_2;

import y6.a_2;

import z6.k_2;

/**
 * The owner is resolved only when its store is first needed, not during fragment construction.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$3 extends k_2 implements a_2 {
    public final c_2 $owner$delegate;

    public WebViewFragment$special$$inlined$viewModels$default$3(c_2 ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object b() {
        return ((ViewModelStoreOwner) $owner$delegate.getValue()).getViewModelStore();
    }
}

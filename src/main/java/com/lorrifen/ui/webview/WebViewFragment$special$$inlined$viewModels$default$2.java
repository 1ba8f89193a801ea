package com.lorrifen.ui.webview;

import androidx.lifecycle.ViewModelStoreOwner;

import y6.a_2;

import z6.k_2;

/**
 * The produced owner must be a ViewModelStoreOwner, or this throws ClassCastException.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$2 extends k_2 implements a_2 {
    public final a_2 $ownerProducer;

    public WebViewFragment$special$$inlined$viewModels$default$2(WebViewFragment$special$$inlined$viewModels$default$1 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object b() {
        return (ViewModelStoreOwner) $ownerProducer.b();
    }
}

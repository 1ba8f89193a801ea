/*
 * Turns the owner producer into the lazily evaluated owner. WebViewFragment wraps it in an
 * unsynchronized Lazy that the store, extras and factory suppliers all read.
 */
package com.lorrifen.ui.webview;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The produced owner must be a ViewModelStoreOwner, or this throws ClassCastException.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public WebViewFragment$special$$inlined$viewModels$default$2(WebViewFragment$special$$inlined$viewModels$default$1 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }
}

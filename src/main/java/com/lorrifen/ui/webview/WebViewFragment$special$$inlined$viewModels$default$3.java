package com.lorrifen.ui.webview;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The owner is resolved only when its store is first needed, not during fragment construction.
 */
public final class WebViewFragment$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public WebViewFragment$special$$inlined$viewModels$default$3(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) $owner$delegate.getValue()).getViewModelStore();
    }
}

/*
 * Produces the fragment itself as the view-model store owner, so the web view model is scoped to
 * this fragment and not to its activity.
 */
package com.lorrifen.ui.webview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebViewFragment$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    public final Fragment fragment;

    public WebViewFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

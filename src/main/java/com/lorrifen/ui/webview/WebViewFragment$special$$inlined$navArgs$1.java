package com.lorrifen.ui.webview;

import android.os.Bundle;

import util.Strings;

import u0.v;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Throws IllegalStateException instead of returning null when the fragment has no arguments.
 */
public final class WebViewFragment$special$$inlined$navArgs$1 extends Lambda implements Function0 {
    public final v fragment;

    public WebViewFragment$special$$inlined$navArgs$1(v fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        v fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
    }
}

/*
 * Supplies the fragment's argument bundle to NavArgsLazy, which reads it only when the arguments
 * are first needed rather than at construction.
 */
package com.lorrifen.ui.webview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebViewFragment$special$$inlined$navArgs$1 extends Lambda implements Function0 {
    public final Fragment fragment;

    public WebViewFragment$special$$inlined$navArgs$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // A fragment started without arguments fails here with IllegalStateException instead of
        // getting empty args.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}

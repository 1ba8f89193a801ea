package com.lorrifen.ui.webview;

import android.os.Bundle;

import com.onesignal.n1_2;

import androidx.fragment.app.Fragment;

import y6.a_2;

import z6.k_2;

/**
 * Throws IllegalStateException instead of returning null when the fragment has no arguments.
 */
public final class WebViewFragment$special$$inlined$navArgs$1 extends k_2 implements a_2 {
    public final Fragment fragment;

    public WebViewFragment$special$$inlined$navArgs$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(n1_2.g("Fragment ", fragment, " has null arguments"));
    }
}

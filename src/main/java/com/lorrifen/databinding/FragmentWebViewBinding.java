/*
 * Holds a web view screen's ConstraintLayout root and its WebView. There is no bind() here, so
 * callers build the binding through the constructor with views they have already resolved.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WebView webView;

    public FragmentWebViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

package com.lorrifen.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import app.consent3.i_2;

/**
 * Data-bound article body. htmlBody and baseUrl are passed to the WebView by the subclass.
 */
public abstract class ItemArticleBodyBinding extends i_2 {
    public static final int DEFAULT_VALUE;
    /**
     * This is a plain field with no setter, so writing it alone does not flag a reload.
     */
    public String htmlBody;
    public String baseUrl;
    @NonNull
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemArticleBodyBinding(Object _bindingComponent, View _root, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }
}

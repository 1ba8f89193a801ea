/*
 * Declares the binding for an article body row whose single WebView shows HTML against a base URL.
 * inflate() builds the row through the data-binding registry for R.layout.item_article_body. The
 * implementation's setHtmlBody and setBaseUrl store the values and schedule a reload.
 */
package com.lorrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.lorrifen.R;

import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleBodyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Set through setHtmlBody and setBaseUrl, which flag a reload.
     */
    public String htmlBody;
    /**
     * Passed alongside htmlBody to the content loader on each binding pass that reloads the body.
     */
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

    public static ItemArticleBodyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_article_body, parent, attachToParent, null);
    }

    public abstract void setHtmlBody(String htmlBody);

    public abstract void setBaseUrl(String baseUrl);
}

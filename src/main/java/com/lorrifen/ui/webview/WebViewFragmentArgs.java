/*
 * fromBundle reads both values with getString, so a missing key gives null. A caller that passed
 * no cache copy gets a null cacheUrl, and a bundle without url yields a null url too.
 */
package com.lorrifen.ui.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the WebView screen: the page url and the optional asset copy, which the action
 * stores under "url" and "cache".
 */
public final class WebViewFragmentArgs implements NavArgs {
    public final String url;
    public final String cacheUrl;

    public WebViewFragmentArgs(String url, String cacheUrl) {
        this.url = url;
        this.cacheUrl = cacheUrl;
    }

    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        return new WebViewFragmentArgs(bundle.getString("url"), bundle.getString("cache"));
    }
}

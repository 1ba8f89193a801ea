// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): no ad service here. It keeps
// whether the SDK was initialised and the web views registered with it.
package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class MobileAds {

    public static boolean initialized;
    public static final List<WebView> registeredWebViews = new ArrayList<>();

    private MobileAds() {}

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void registerWebView(WebView webView) {
        registeredWebViews.add(webView);
    }
}

/*
 * A WebViewClient that loads a cached URL when a load fails and decides where clicked links open.
 * The privacy-options link opens the consent screens and mailto links open an email app. Links on
 * the portal's host stay in the WebView, and every other link goes to an external VIEW intent.
 */
package com.lorrifen.ui.webview;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrifen.ads.AdsConsent;
import com.lorrifen.core.ui.StartActivityKt;

import logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragment$setupLoadCacheOnError$1 extends WebViewClient {
    public final String cacheUrl;
    public final WebViewFragment this$0;

    public WebViewFragment$setupLoadCacheOnError$1(String cacheUrl, WebViewFragment fragment) {
        super();
        this.cacheUrl = cacheUrl;
        this.this$0 = fragment;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (view != null) {
            // Called for any failed resource, not only the main page; each failure loads the cache
            // URL in place of the current page.
            view.loadUrl(this.cacheUrl);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request != null ? request.getUrl() : null;
        if (url == null) {
            // Without a URL the decision is left to the default WebViewClient behaviour.
            return super.shouldOverrideUrlLoading(view, request);
        }
        if (Intrinsics.areEqual(url.toString(), "https://m.newsportal.example/privacy-options")) {
            AdsConsent.INSTANCE.getClass();
            Activity activity = this.this$0.requireActivity();
            com.inmobi.cmp.ChoiceCmp consent = com.inmobi.cmp.ChoiceCmp.INSTANCE;
            // If the consent library has not started, no screen is shown and the case is only
            // logged.
            if (com.inmobi.cmp.ChoiceCmp.isStarted()) {
                com.inmobi.cmp.ChoiceCmp.showConsentScreens(activity, true);
            } else {
                ErrorLogger.log(5, 0, null, 30);
            }
        } else if (Intrinsics.areEqual(url.getScheme(), "mailto")) {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            String schemeSpecificPart = url.getSchemeSpecificPart();
            Intrinsics.checkNotNullExpressionValue(schemeSpecificPart, "uri.schemeSpecificPart");
            // The whole part after the mailto scheme becomes the single entry in the EMAIL extra.
            intent.putExtra("android.intent.extra.EMAIL", new String[]{schemeSpecificPart});
            WebViewFragment fragment = this.this$0;
            StartActivityKt.startActivityOrLog(fragment, intent);
        } else {
            // Links on the site's own host stay inside the WebView
            String host = url.getHost();
            // A case-sensitive suffix match. Returning false lets the WebView load the link
            // itself.
            if (host != null && StringsKt.endsWith(host, "m.newsportal.example", false)) {
                return false;
            }
            StartActivityKt.startActivityOrLog(this.this$0, new Intent("android.intent.action.VIEW", url));
        }
        // true stops the WebView from loading the link, since one of the branches above has
        // already handled it.
        return true;
    }
}

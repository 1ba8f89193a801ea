// Stand-in for the Open Measurement SDK's session publisher (not served): the web view that session events go to.
package adsession;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import bridge.OmidBridge;

public class Publisher {
    private WebView webView;
    /** The events published, in order. */
    public final List<String> events = new ArrayList<>();

    public Publisher(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    public void publishEvent(String event) {
        events.add(event);
        OmidBridge.callJs(webView, "publishMediaEvent", event);
    }

    public void release() {
        webView = null;
    }
}

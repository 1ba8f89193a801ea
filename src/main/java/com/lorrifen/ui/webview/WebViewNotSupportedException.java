/*
 * Unchecked, so it needs no throws clause; it carries a fixed message and no cause.
 */
package com.lorrifen.ui.webview;

/**
 * Logged when the device has no usable WebView (no WebView feature, or CookieManager fails).
 */
public final class WebViewNotSupportedException extends RuntimeException {
    public WebViewNotSupportedException() {
        super("WebView is not supported on this device");
    }
}

package com.lorrifen.ui.webview;

/**
 * Implemented by the fragment component; Hilt_WebViewFragment casts to it. WebViewFragment has no
 * injected members.
 */
public interface WebViewFragment_GeneratedInjector {
}

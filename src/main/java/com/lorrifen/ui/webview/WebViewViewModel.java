/*
 * Makes one SingleScreenNameEventSender from the given Analytics and keeps it for the view model's
 * lifetime, which spans recreations of the fragment's view.
 */
package com.lorrifen.ui.webview;

import androidx.lifecycle.ViewModel;

import com.lorrifen.core.analytics.Analytics;
import com.lorrifen.core.analytics.SingleScreenNameEventSender;

/**
 * View model of the WebView screen: it only keeps the screen-name sender, so the page is tracked
 * once per screen.
 */
public final class WebViewViewModel extends ViewModel {
    public final SingleScreenNameEventSender screenTracker;

    public WebViewViewModel(Analytics analytics) {
        this.screenTracker = new SingleScreenNameEventSender(analytics);
    }
}

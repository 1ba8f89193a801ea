/*
 * Sends at most one ShowScreen event per instance through Analytics. After the first send, every
 * later call is ignored, even with a different name.
 */
package com.lorrifen.core.analytics;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class SingleScreenNameEventSender {

    public final Analytics analytics;

    public boolean screenTracked;

    public SingleScreenNameEventSender(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void send(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (this.screenTracked) {
            return;
        }
        // The flag is set before sending, so the screen is not sent again even if analytics.send
        // throws.
        this.screenTracked = true;
        // The event name and its single parameter key are both "Screen Name".
        Event.ShowScreen screen = new Event.ShowScreen(
                "Screen Name",
                new Pair[]{new Pair("Screen Name", name)});
        this.analytics.send(screen);
    }
}

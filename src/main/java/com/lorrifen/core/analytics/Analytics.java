/*
 * Sends each event to every Sender in senders and, as a lifecycle observer, reports app start,
 * return to the foreground and moves to the background. onStart sends AppOpen while
 * sessionStartMillis is still 0 and AppForeground after that. It then records the start time that
 * onStop uses to compute the session duration.
 */
package com.lorrifen.core.analytics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics implements DefaultLifecycleObserver {

    /**
     * Must be assigned before the first send, because send loops over this array.
     */
    public Sender[] senders;
    public long sessionStartMillis;

    public final void send(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (Sender sender : this.senders) {
            sender.send(event);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (this.sessionStartMillis == 0) {
            send(Event.AppOpen.INSTANCE);
        } else {
            send(Event.AppForeground.INSTANCE);
        }
        this.sessionStartMillis = System.currentTimeMillis();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Whole seconds since the last onStart, truncated: 90500 ms gives "90".
        long duration = (System.currentTimeMillis() - this.sessionStartMillis) / 1000;
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair("duration", String.valueOf(duration));
        send(new Event.AppBackground("App Background", pairs));
    }
}

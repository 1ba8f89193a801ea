package com.lorrifen.core.analytics;

import A7.b_2;
import A7.c_2;
import A7.d_2;

import z6.Intrinsics;

/**
 * Sender that writes each event's name and parameters as one formatted log message.
 */
public final class Logger extends Sender {

    @Override
    public final void send(Event event) {
        Intrinsics.e("event", event);
        b_2 log = d_2.a;
        c_2[] targets = d_2.c;
        // Tag the next message on every registered target
        for (c_2 target : targets) {
            target.a.set("Analytics");
        }
        log.b(
                "Sending event [%s] with [%s]",
                event.name, event.params);
    }
}

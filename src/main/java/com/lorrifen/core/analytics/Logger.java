package com.lorrifen.core.analytics;

import timber.log.Timber;

import z6.Intrinsics;

/**
 * Sender that writes each event's name and parameters as one formatted log message.
 */
public final class Logger extends Sender {

    @Override
    public final void send(Event event) {
        Intrinsics.e("event", event);
        // Tag the next message on every registered target
        Timber.Tree log = Timber.tag("Analytics");
        log.d(
                "Sending event [%s] with [%s]",
                event.name, event.params);
    }
}

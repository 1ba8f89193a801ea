/*
 * Sender that writes each event's name and parameter map to the debug log under the "Analytics"
 * tag through Timber.
 */
package com.lorrifen.core.analytics;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class Logger extends Sender {

    @Override
    public final void send(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Tag the next message on every registered target
        Timber.Tree log = Timber.tag("Analytics");
        log.d(
                "Sending event [%s] with [%s]",
                event.name, event.params);
    }
}

// Stand-in for firebase-common's shared executors (firebase-common is not used here, and these fields are not public there): background, lite and blocking pools.
package com.google.firebase.concurrent;

import components.ExecutorRef;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    /**
     * Pools are built at class load; the SDK builds its pools lazily, on first use.
     */
    private static final ScheduledExecutorService BACKGROUND = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
    private static final ScheduledExecutorService LITE = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
    private static final ScheduledExecutorService BLOCKING = Executors.newScheduledThreadPool(1);

    public static final ExecutorRef BG_EXECUTOR = () -> BACKGROUND;
    public static final ExecutorRef LITE_EXECUTOR = () -> LITE;
    public static final ExecutorRef BLOCKING_EXECUTOR = () -> BLOCKING;
}

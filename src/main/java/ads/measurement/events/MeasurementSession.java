/*
 * Holds the current ad measurement session and its event objects in static fields shared by all
 * callers, with logging helpers that prefix messages with "OMSDK: ". endSession finishes the
 * session. When it was the last active one in SessionRegistry, endSession also stops the shared
 * handler work, resets ConnectionState and unregisters the volume observer. It then clears the
 * static fields for the next session. updateVolume pushes the static volume to mediaEvents and
 * sends any failure to the session's error report.
 */
package ads.measurement.events;

import timber.log.Timber;

import android.os.Handler;

import adsession.AdSession;

import observer.VolumeObserver;

import media.MediaEvents;

import omid.AdSessionManager;
import omid.ConnectionState;
import omid.SessionRegistry;

import tasks.FlushTask;

import processing.HandlerHolder;

import bridge.OmidBridge;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import events.AdEvents;

public final class MeasurementSession {
    public static AdSession adSession;
    public static AdEvents adEvents;
    public static MediaEvents mediaEvents;
    public static QuartileState state;
    /**
     * Reset to 1.0 by endSession; the start event rejects a value of zero or less, so this default
     * keeps it valid.
     */
    public static float mediaDuration = 1.0f;
    public static boolean volumeSet;
    public static float volume = 1.0f;
    public static final MeasurementSession INSTANCE = new MeasurementSession();

    public static void endSession() {
        AdSession session = adSession;
        if (session != null) {
            if (!session.finished) {
                session.obstructions.clear();
                if (!session.finished) {
                    session.listeners.clear();
                }
                session.finished = true;
                OmidBridge.callJs(session.publisher.getWebView(), "finishSession");
                SessionRegistry sessionRegistry = SessionRegistry.INSTANCE;
                // Read before the removal so that the shutdown below runs only when this call
                // takes the active list from non-empty to empty; a session that was never active
                // leaves the shared state alone.
                boolean hadActiveSessions = sessionRegistry.activeSessions.size() > 0;
                sessionRegistry.sessions.remove(session);
                ArrayList activeSessions = sessionRegistry.activeSessions;
                activeSessions.remove(session);
                // The last active session is gone: stop the shared processing and observers.
                if (hadActiveSessions && activeSessions.size() <= 0) {
                    AdSessionManager adSessionManager = AdSessionManager.getInstance();
                    adSessionManager.getClass();
                    HandlerHolder handlerHolder = HandlerHolder.INSTANCE;
                    handlerHolder.getClass();
                    Handler handler = HandlerHolder.handler;
                    if (handler != null) {
                        // Removing cleanupTask before dropping the handler keeps it from running
                        // after shutdown.
                        handler.removeCallbacks(HandlerHolder.cleanupTask);
                        HandlerHolder.handler = null;
                    }
                    handlerHolder.pending.clear();
                    HandlerHolder.mainHandler.post(new FlushTask(2, handlerHolder));
                    ConnectionState connectionState = ConnectionState.INSTANCE;
                    connectionState.active = false;
                    connectionState.paused = false;
                    connectionState.listener = null;
                    VolumeObserver volumeObserver = adSessionManager.volumeObserver;
                    volumeObserver.context.getContentResolver().unregisterContentObserver(volumeObserver);
                }
                // Released only after finishSession was sent, because that call reaches the JS
                // side through this publisher's web view.
                session.publisher.release();
                session.publisher = null;
            }
            log("Session End");
        }
        // The statics are cleared even when no session existed; volume is not reset, so the next
        // session starts from the last reported level.
        adSession = null;
        adEvents = null;
        mediaEvents = null;
        state = null;
        mediaDuration = 1.0f;
        volumeSet = false;
    }

    public static void logError(MeasurementSession measurementSession, String message, Exception exc) {
        // A null measurementSession throws NullPointerException here before anything is logged.
        measurementSession.getClass();
        Timber.e(exc, Intrinsics.stringPlus("OMSDK: ERROR : ", message));
    }

    public static void log(String message) {
        Timber.d(Intrinsics.stringPlus("OMSDK: ", message));
    }

    public final void updateVolume() {
        try {
            MediaEvents events = mediaEvents;
            if (events != null) {
                events.volumeChange(volume);
                log(Intrinsics.stringPlus("volumeChange ", Float.valueOf(volume)));
            }
        } catch (Exception e) {
            AdSession session = adSession;
            if (session != null) {
                // The debug log in the try block runs only after volumeChange succeeds, so a
                // failure is instead reported to the session with code 1 and logged as an error.
                session.reportError(e.getLocalizedMessage(), 1);
            }
            logError(this, "Error with adSession : VolumeChangeEvent", e);
        }
    }
}

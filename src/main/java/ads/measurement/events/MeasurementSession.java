package ads.measurement.events;

import timber.log.Timber;

import android.os.Handler;

import adsession.DisclosureViewHolder;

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

/**
 * Holds the one current measurement session in static fields; endSession returns them to their
 * defaults.
 */
public final class MeasurementSession {
    public static DisclosureViewHolder adSession;
    public static AdEvents adEvents;
    public static MediaEvents mediaEvents;
    public static QuartileState state;
    public static float mediaDuration = 1.0f;
    public static boolean volumeSet;
    public static float volume = 1.0f;
    public static final MeasurementSession INSTANCE = new MeasurementSession();

    /**
     * Can be called repeatedly: the finished flag limits teardown to once per session, and the
     * statics are reset even when no session exists.
     */
    public static void endSession() {
        DisclosureViewHolder disclosureViewHolder = adSession;
        if (disclosureViewHolder != null) {
            if (!disclosureViewHolder.finished) {
                disclosureViewHolder.obstructions.clear();
                if (!disclosureViewHolder.finished) {
                    disclosureViewHolder.listeners.clear();
                }
                disclosureViewHolder.finished = true;
                OmidBridge.callJs(disclosureViewHolder.publisher.getWebView(), "finishSession");
                SessionRegistry sessionRegistry = SessionRegistry.INSTANCE;
                // Read before removal so the shared teardown below runs only when this removal
                // empties a list that was non-empty.
                boolean hadActiveSessions = sessionRegistry.activeSessions.size() > 0;
                sessionRegistry.sessions.remove(disclosureViewHolder);
                ArrayList arrayList = sessionRegistry.activeSessions;
                arrayList.remove(disclosureViewHolder);
                // The last active session is gone: stop the shared processing and observers.
                if (hadActiveSessions && arrayList.size() <= 0) {
                    AdSessionManager adSessionManager = AdSessionManager.getInstance();
                    adSessionManager.getClass();
                    HandlerHolder handlerHolder = HandlerHolder.INSTANCE;
                    handlerHolder.getClass();
                    Handler handler = HandlerHolder.handler;
                    if (handler != null) {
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
                // Released only after finishSession has gone out through the publisher's web view.
                disclosureViewHolder.publisher.release();
                disclosureViewHolder.publisher = null;
            }
            log("Session End");
        }
        // volume is not reset and keeps its last value into the next session; mediaDuration
        // returns to 1.0.
        adSession = null;
        adEvents = null;
        mediaEvents = null;
        state = null;
        mediaDuration = 1.0f;
        volumeSet = false;
    }

    /**
     * measurementSession must be non-null: getClass() on null throws NullPointerException.
     */
    public static void logError(MeasurementSession measurementSession, String str, Exception exc) {
        measurementSession.getClass();
        Timber.e(exc, Intrinsics.stringPlus("OMSDK: ERROR : ", str));
    }

    public static void log(String str) {
        Timber.d(Intrinsics.stringPlus("OMSDK: ", str));
    }

    /**
     * Does nothing while mediaEvents is null. Failures are reported to the session with code 1 and
     * logged, never rethrown.
     */
    public final void updateVolume() {
        try {
            MediaEvents mediaEvents2 = mediaEvents;
            if (mediaEvents2 != null) {
                mediaEvents2.volumeChange(volume);
                log(Intrinsics.stringPlus("volumeChange ", Float.valueOf(volume)));
            }
        } catch (Exception e) {
            DisclosureViewHolder disclosureViewHolder = adSession;
            if (disclosureViewHolder != null) {
                disclosureViewHolder.reportError(e.getLocalizedMessage(), 1);
            }
            logError(this, "Error with adSession : VolumeChangeEvent", e);
        }
    }
}

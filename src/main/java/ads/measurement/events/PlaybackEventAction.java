/*
 * Implements the playback callbacks as a Kotlin one-argument function whose eventType picks the
 * event. Types 0 to 2 publish the third quartile, midpoint and first quartile by name through the
 * session's publisher, and any other type sends a start media event over OmidBridge. The four
 * shared constants cover types 3 down to 0 and are the handlers QuartileState hands out. Each call
 * logs its event with the "OMSDK: " prefix and returns Unit.
 */
package ads.measurement.events;

import timber.log.Timber;


import adsession.AdSession;

import media.MediaEvents;

import omid.AdSessionManager;

import util.JsonUtils;

import kotlin.Unit;

import bridge.OmidBridge;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaybackEventAction extends Lambda implements Function1 {
    /**
     * The first constructor argument is the Function1 arity, 1 for every constant; the second is
     * the eventType tested in invoke.
     */
    public static final PlaybackEventAction THIRD_QUARTILE_ACTION = new PlaybackEventAction(1, 0);
    public static final PlaybackEventAction MIDPOINT_ACTION = new PlaybackEventAction(1, 1);
    public static final PlaybackEventAction FIRST_QUARTILE_ACTION = new PlaybackEventAction(1, 2);
    public static final PlaybackEventAction START_ACTION = new PlaybackEventAction(1, 3);

    // Selects which playback event this action reports.
    public final int eventType;

    public PlaybackEventAction(int arity, int eventType) {
        super(arity);
        this.eventType = eventType;
    }

    /**
     * argument must be a non-null MediaEvents with adSession set: another type fails the cast and null
     * fails the checks. Always returns Unit.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        // Because start is the default branch, START_ACTION (type 3) and any unlisted type both
        // send the start event.
        switch (this.eventType) {
            case 0:
                MediaEvents mediaEvents = (MediaEvents) argument;
                Intrinsics.checkNotNullParameter(mediaEvents, "it");
                AdSession adSession = mediaEvents.adSession;
                Intrinsics.checkNotNull(adSession);
                adSession.publisher.publishEvent("thirdQuartile");
                Timber.Forest omsdkLogger = Timber.Forest;
                String message = Intrinsics.stringPlus("OMSDK: ", "thirdQuartile");
                omsdkLogger.d(message);
                return unit;
            case 1:
                MediaEvents mediaEvents2 = (MediaEvents) argument;
                Intrinsics.checkNotNullParameter(mediaEvents2, "it");
                AdSession adSession2 = mediaEvents2.adSession;
                Intrinsics.checkNotNull(adSession2);
                adSession2.publisher.publishEvent("midpoint");
                Timber.Forest omsdkLogger2 = Timber.Forest;
                String message2 = Intrinsics.stringPlus("OMSDK: ", "midpoint");
                omsdkLogger2.d(message2);
                return unit;
            case 2:
                MediaEvents mediaEvents3 = (MediaEvents) argument;
                Intrinsics.checkNotNullParameter(mediaEvents3, "it");
                AdSession adSession3 = mediaEvents3.adSession;
                Intrinsics.checkNotNull(adSession3);
                adSession3.publisher.publishEvent("firstQuartile");
                Timber.Forest omsdkLogger3 = Timber.Forest;
                String message3 = Intrinsics.stringPlus("OMSDK: ", "firstQuartile");
                omsdkLogger3.d(message3);
                return unit;
            default:
                MediaEvents mediaEvents4 = (MediaEvents) argument;
                Intrinsics.checkNotNullParameter(mediaEvents4, "it");
                float duration = MeasurementSession.mediaDuration;
                // Checked before the session is read, so a zero or negative duration throws
                // without sending anything; endSession resets the value to 1.0.
                if (duration <= 0.0f) {
                    throw new IllegalArgumentException("Invalid Media duration");
                }
                AdSession adSession4 = mediaEvents4.adSession;
                Intrinsics.checkNotNull(adSession4);
                // callJs receives the event name followed by its payload; the payload goes into
                // the array before it is filled, which works because the array holds a reference
                // to that same object.
                Object[] args = new Object[2];
                args[0] = "start";
                JSONObject payload = new JSONObject();
                args[1] = payload;
                JsonUtils.put(payload, "duration", duration);
                JsonUtils.put(payload, "mediaPlayerVolume", 1.0f);
                // For mediaDuration 30.0 the payload is duration 30.0, a fixed mediaPlayerVolume
                // of 1.0 and deviceVolume read from AdSessionManager, and the log reads "OMSDK:
                // start duration=30.0".
                JsonUtils.put(payload, "deviceVolume", AdSessionManager.getInstance().volume);
                OmidBridge.callJs(adSession4.publisher.getWebView(), "publishMediaEvent", args);
                String text = Intrinsics.stringPlus("start duration=", MeasurementSession.mediaDuration);
                Timber.Forest omsdkLogger4 = Timber.Forest;
                String message4 = Intrinsics.stringPlus("OMSDK: ", text);
                omsdkLogger4.d(message4);
                return unit;
        }
    }
}

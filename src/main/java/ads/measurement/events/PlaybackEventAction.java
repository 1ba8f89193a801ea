package ads.measurement.events;

import timber.log.Timber;


import adsession.DisclosureViewHolder;

import media.MediaEvents;

import omid.AdSessionManager;

import util.JsonUtils;

import kotlin.Unit;

import bridge.OmidBridge;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves all four playback callbacks; eventType picks the branch in invoke, so each
 * shared instance reports exactly one event.
 */
public final class PlaybackEventAction extends Lambda implements Function1 {
    /**
     * Codes 0 to 2 are the quartile branches; 3, and any other code, falls to the start branch.
     */
    public static final PlaybackEventAction THIRD_QUARTILE_ACTION = new PlaybackEventAction(1, 0);
    public static final PlaybackEventAction MIDPOINT_ACTION = new PlaybackEventAction(1, 1);
    public static final PlaybackEventAction FIRST_QUARTILE_ACTION = new PlaybackEventAction(1, 2);
    public static final PlaybackEventAction START_ACTION = new PlaybackEventAction(1, 3);

    // Selects which playback event this action reports.
    public final int eventType;

    /**
     * The first argument is the lambda arity, 1 for a Function1; the second is the code the switch
     * dispatches on.
     */
    public PlaybackEventAction(int i, int i2) {
        super(i);
        this.eventType = i2;
    }

    /**
     * obj must be a non-null MediaEvents with adSession set: another type fails the cast and null
     * fails the checks. Always returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.eventType) {
            case 0:
                MediaEvents mediaEvents = (MediaEvents) obj;
                Intrinsics.checkNotNullParameter(mediaEvents, "it");
                DisclosureViewHolder disclosureViewHolder = mediaEvents.adSession;
                Intrinsics.checkNotNull(disclosureViewHolder);
                disclosureViewHolder.publisher.publishEvent("thirdQuartile");
                Timber.Forest omsdkLogger = Timber.Forest;
                String message = Intrinsics.stringPlus("OMSDK: ", "thirdQuartile");
                omsdkLogger.d(message);
                return unit;
            case 1:
                MediaEvents mediaEvents2 = (MediaEvents) obj;
                Intrinsics.checkNotNullParameter(mediaEvents2, "it");
                DisclosureViewHolder disclosureViewHolder2 = mediaEvents2.adSession;
                Intrinsics.checkNotNull(disclosureViewHolder2);
                disclosureViewHolder2.publisher.publishEvent("midpoint");
                Timber.Forest omsdkLogger2 = Timber.Forest;
                String message2 = Intrinsics.stringPlus("OMSDK: ", "midpoint");
                omsdkLogger2.d(message2);
                return unit;
            case 2:
                MediaEvents mediaEvents3 = (MediaEvents) obj;
                Intrinsics.checkNotNullParameter(mediaEvents3, "it");
                DisclosureViewHolder disclosureViewHolder3 = mediaEvents3.adSession;
                Intrinsics.checkNotNull(disclosureViewHolder3);
                disclosureViewHolder3.publisher.publishEvent("firstQuartile");
                Timber.Forest omsdkLogger3 = Timber.Forest;
                String message3 = Intrinsics.stringPlus("OMSDK: ", "firstQuartile");
                omsdkLogger3.d(message3);
                return unit;
            // Any code outside 0 to 2 reports start, so an unknown eventType is treated as start
            // rather than rejected.
            default:
                MediaEvents mediaEvents4 = (MediaEvents) obj;
                Intrinsics.checkNotNullParameter(mediaEvents4, "it");
                float f = MeasurementSession.mediaDuration;
                // Start needs a positive duration: zero or a negative value throws before anything
                // is sent. MeasurementSession resets mediaDuration to 1.0, so this passes unless a
                // non-positive duration was stored.
                if (f <= 0.0f) {
                    throw new IllegalArgumentException("Invalid Media duration");
                }
                DisclosureViewHolder disclosureViewHolder4 = mediaEvents4.adSession;
                Intrinsics.checkNotNull(disclosureViewHolder4);
                // publishMediaEvent receives the event name and a payload, e.g. ["start",
                // {duration: 12.5, mediaPlayerVolume: 1.0, deviceVolume: ...}]. mediaPlayerVolume
                // is fixed at 1.0 here and does not read MeasurementSession.volume.
                Object[] objArr = new Object[2];
                objArr[0] = "start";
                JSONObject jSONObject = new JSONObject();
                objArr[1] = jSONObject;
                JsonUtils.put(jSONObject, "duration", f);
                JsonUtils.put(jSONObject, "mediaPlayerVolume", 1.0f);
                JsonUtils.put(jSONObject, "deviceVolume", AdSessionManager.getInstance().volume);
                OmidBridge.callJs(disclosureViewHolder4.publisher.getWebView(), "publishMediaEvent", objArr);
                String str = Intrinsics.stringPlus("start duration=", MeasurementSession.mediaDuration);
                Timber.Forest omsdkLogger4 = Timber.Forest;
                String message4 = Intrinsics.stringPlus("OMSDK: ", str);
                omsdkLogger4.d(message4);
                return unit;
        }
    }
}

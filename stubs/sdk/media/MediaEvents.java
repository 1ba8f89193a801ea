// Stand-in for the Open Measurement SDK's media events (not served): reports player volume changes to the session.
package media;

import adsession.AdSession;

public class MediaEvents {
    public final AdSession adSession;

    public MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    /**
     * Ignores the volume, unlike the Open Measurement SDK, which rejects a volume outside 0 to 1
     * and sends the player and device volumes with the event.
     */
    public void volumeChange(float volume) {
        adSession.publisher.publishEvent("volumeChange");
    }
}

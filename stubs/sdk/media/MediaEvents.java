// Stand-in for the Open Measurement SDK's media events (not served): reports player volume changes to the session.
package media;

import adsession.DisclosureViewHolder;

public class MediaEvents {
    public final DisclosureViewHolder adSession;

    public MediaEvents(DisclosureViewHolder adSession) {
        this.adSession = adSession;
    }

    public void volumeChange(float volume) {
        adSession.publisher.publishEvent("volumeChange");
    }
}

// Stand-in for Google Mobile Ads' VideoController (see MobileAds.java): only its VideoLifecycleCallbacks type, which
// ConsentConfigHandler's copy of VideoController (kind 13) holds.
package com.google.android.gms.ads;

public final class VideoController {

    private VideoController() {}

    /**
     * Lacks the SDK's callback methods.
     */
    public abstract static class VideoLifecycleCallbacks {
    }
}

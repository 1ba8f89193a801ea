// Stand-in for the Open Measurement SDK's session manager (not served): the device volume and its observer.
package omid;

import observer.VolumeObserver;

public final class AdSessionManager {
    private static AdSessionManager instance;
    public float volume = 1.0f;
    public VolumeObserver volumeObserver;

    public static synchronized AdSessionManager getInstance() {
        if (instance == null) {
            instance = new AdSessionManager();
        }
        return instance;
    }
}

// Stand-in for the Open Measurement SDK's registry of ad sessions (not served).
package omid;

import java.util.ArrayList;

import adsession.AdSession;

public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();
    public final ArrayList<AdSession> sessions = new ArrayList<>();
    public final ArrayList<AdSession> activeSessions = new ArrayList<>();
}

// Stand-in for the Open Measurement SDK's registry of ad sessions (not served).
package omid;

import java.util.ArrayList;

import adsession.DisclosureViewHolder;

public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();
    public final ArrayList<DisclosureViewHolder> sessions = new ArrayList<>();
    public final ArrayList<DisclosureViewHolder> activeSessions = new ArrayList<>();
}

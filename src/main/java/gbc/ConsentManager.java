/*
 * Holds process-wide consent state: an enabled flag and one shared ConsentSession that apply fills
 * and consents reads. consents asks value for purposes 1 to 4 in that order. value falls back from
 * the session's choice to the portal's default, and then to DENIED.
 */
package gbc;

import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents;
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue;

import java.util.Map;

import config.GbcPurpose;
import locator.ServiceLocator;
import store.ConsentSession;

/**
 * Google basic consent: whether it applies (set at start from the portal configuration and the country), the
 * choices of the screen being saved (session), and the consents they give. Purposes: 1 ad storage, 2 ad user data,
 * 3 ad personalization, 4 analytics storage.
 */
public final class ConsentManager {
    public static boolean enabled;
    /**
     * One session for the whole process; apply, consents and AcceptAllJob all work on this same
     * object.
     */
    public static final ConsentSession session = new ConsentSession();

    private ConsentManager() {
    }

    /** Copies the switch choices (a ConsentSession) into session. */
    public static void apply(Object choices, ConsentSession session) {
        // Adds to whatever the session already holds, so callers clear it first to drop earlier
        // choices, as refreshAds does. choices must be a ConsentSession, or the cast throws
        // ClassCastException.
        session.granted.putAll(((ConsentSession) choices).granted);
    }

    /** The consents of the session; a purpose it lacks takes the portal's default value, else denied. */
    public static GoogleBasicConsents consents() {
        return new GoogleBasicConsents(value(1), value(2), value(3), value(4));
    }

    /** The portal's default value of a purpose, null when the portal doesn't list it. */
    public static GBCConsentValue defaultValue(int purposeId) {
        // Returns the first match, so a repeated id later in the list is ignored. An empty list
        // gives null.
        for (GbcPurpose purpose : ServiceLocator.appConfig().settings.gbcConfig.applicablePurposes) {
            if (purpose.id == purposeId) {
                return purpose.defaultValue;
            }
        }
        return null;
    }

    private static GBCConsentValue value(int purposeId) {
        Map<Integer, Boolean> granted = session.granted;
        Boolean choice = granted.get(purposeId);
        // Example: with session {1=true} and the portal listing purpose 2 as GRANTED, purpose 1
        // gives GRANTED, purpose 2 gives GRANTED, and purposes 3 and 4 give DENIED.
        if (choice == null) {
            GBCConsentValue fallback = defaultValue(purposeId);
            return fallback == null ? GBCConsentValue.DENIED : fallback;
        }
        return choice ? GBCConsentValue.GRANTED : GBCConsentValue.DENIED;
    }
}

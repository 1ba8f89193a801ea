// Stand-in for Firebase Sessions' component factories (private in firebase-sessions, which is not used here): there are no session services to build.
package com.google.firebase.sessions;

import container.ComponentLookup;

public class FirebaseSessionsRegistrar {
    public static Object a(ComponentLookup container) {
        return unavailable();
    }

    public static Object b(ComponentLookup container) {
        return unavailable();
    }

    public static Object c(ComponentLookup container) {
        return unavailable();
    }

    public static Object d(ComponentLookup container) {
        return unavailable();
    }

    public static Object e(ComponentLookup container) {
        return unavailable();
    }

    public static Object f(ComponentLookup container) {
        return unavailable();
    }

    /**
     * Every factory throws here, unlike the SDK's, which build the session services.
     */
    private static Object unavailable() {
        throw new UnsupportedOperationException("Firebase Sessions is not available here");
    }
}

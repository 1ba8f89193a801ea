// Stand-in for Firebase Installations' component factory (private in firebase-installations, which is not used here): there is no installations service to build.
package com.google.firebase.installations;

import container.ComponentLookup;

public class FirebaseInstallationsRegistrar {
    public static Object createInstallations(ComponentLookup container) {
        // Always throws; the real factory builds one.
        throw new UnsupportedOperationException("Firebase Installations is not available here");
    }
}

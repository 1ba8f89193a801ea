// Stand-in for firebase-common's component registrar (firebase-common is not used here, and this helper is private there): the value cleaning of its version strings.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** Makes a value fit a user-agent entry: spaces and slashes become underscores. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

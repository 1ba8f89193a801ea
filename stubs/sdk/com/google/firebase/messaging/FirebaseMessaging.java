// Stand-in for Firebase Cloud Messaging (not served): there is no push service here, so no token.
package com.google.firebase.messaging;

import java.io.IOException;

public class FirebaseMessaging {
    /** The blocking token fetch that TaskRunner kind 0 runs. */
    public String blockingGetToken() throws IOException {
        // Always throws; the SDK returns tokens.
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}

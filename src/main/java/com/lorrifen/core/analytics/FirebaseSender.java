package com.lorrifen.core.analytics;

import kotlin.text.StringsKt;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends events to Firebase Analytics. The event name and each parameter key go through the same
 * StringsKt.L conversion. Values are passed unchanged as strings.
 */
public final class FirebaseSender extends Sender {

    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseSender(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public final void send(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String str = event.name;
        String newName = StringsKt.replace(str, " ", "_", false);
        Bundle bundle = new Bundle();
        Set<Map.Entry<String, String>> entrySet = event.params.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            String str2 = entry.getKey();
            String str3 = entry.getValue();
            // If two keys convert to the same key, the later one in iteration order overwrites the
            // earlier one in the bundle.
            String newName2 = StringsKt.replace(str2, " ", "_", false);
            Intrinsics.checkNotNullParameter(str3, "value");
            bundle.putString(newName2, str3);
        }

        this.firebaseAnalytics.logEvent(newName, bundle);
    }
}

/*
 * Forwards an Event to Firebase Analytics as a logEvent call with a Bundle of string values. Only
 * spaces change, so "Top Menu Click" with key "categorySlug" is logged as "Top_Menu_Click" with
 * the key unchanged.
 */
package com.lorrifen.core.analytics;

import kotlin.text.StringsKt;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends events to Firebase Analytics. The event name and each parameter key go through the same
 * StringsKt.replace conversion. Values are passed unchanged as strings.
 */
public final class FirebaseSender extends Sender {

    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseSender(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public final void send(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String eventName = event.name;
        String newName = StringsKt.replace(eventName, " ", "_", false);
        Bundle bundle = new Bundle();
        Set<Map.Entry<String, String>> entrySet = event.params.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            String key = entry.getKey();
            String value = entry.getValue();
            String newKey = StringsKt.replace(key, " ", "_", false);
            // A null value makes this check throw before logEvent runs, so nothing is logged for
            // that event.
            Intrinsics.checkNotNullParameter(value, "value");
            // Keys that differ only by a space versus an underscore become the same Bundle key,
            // and the later one overwrites the earlier.
            bundle.putString(newKey, value);
        }

        this.firebaseAnalytics.logEvent(newName, bundle);
    }
}

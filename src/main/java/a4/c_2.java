package a4;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** FirebaseAnalytics.ConsentType under the name the files use; toFirebase gives a consent map in Firebase's own types. */
public enum c_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION;

    public static Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> toFirebase(Map<c_2, b_2> consents) {
        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> converted = new LinkedHashMap<>();
        for (Map.Entry<c_2, b_2> consent : consents.entrySet()) {
            converted.put(FirebaseAnalytics.ConsentType.valueOf(consent.getKey().name()),
                    FirebaseAnalytics.ConsentStatus.valueOf(consent.getValue().name()));
        }
        return converted;
    }
}

/*
 * The consent manager reports two kinds of event: onCmpError turns a numeric error code into a
 * readable name and logs it at info level, and onGoogleBasicConsentChange handles four Google
 * basic consents. For a consent change, each raw value is logged, converted by toConsentState, and
 * gathered into an insertion-ordered map keyed by ConsentType. The same statuses are also written
 * as granted or denied strings into a Bundle, and the map is sent to the Firebase Analytics
 * instance for the application returned by ServiceLocator.requireApplication(). The class keeps no
 * state, so the single INSTANCE can serve every callback.
 */
package com.lorrifen.ads;

import timber.log.Timber;

import locator.ServiceLocator;

import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents;
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue;
import util.Checks;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;

import com.inmobi.cmp.ChoiceCmpCallback;

/**
 * Receives the consent manager's callbacks: logs its errors and passes the Google basic consents on
 * to Firebase Analytics.
 */
public final class AdsConsentCallback implements ChoiceCmpCallback {

    public static final AdsConsentCallback INSTANCE = new AdsConsentCallback();

    private AdsConsentCallback() {}

    /**
     * Only GRANTED and DENIED map. Any other value throws NoWhenBranchMatchedException, so onGoogleBasicConsentChange()
     * stops before anything reaches Firebase.
     */
    public static final ConsentStatus toConsentState(GBCConsentValue value) {
        // A null value throws NullPointerException here, because a Java switch on an enum
        // dereferences it before matching.
        switch (value) {
            case GRANTED:
                return ConsentStatus.GRANTED;
            case DENIED:
                return ConsentStatus.DENIED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void onCmpError(int error) {
        Checks.checkEnumNotNull("error", error);
        String name;
        // Codes 1 through 19 each map to a fixed name; for example, error 6 logs "onCmpError:
        // NETWORK_CALL_FAILED".
        switch (error) {
            case 1:
                name = "NO_CONNECTION";
                break;
            case 2:
                name = "ACTIVITY_ERROR";
                break;
            case 3:
                name = "INVALID_PCODE";
                break;
            case 4:
                name = "UNKNOWN_CONFIG";
                break;
            case 5:
                name = "MISSING_INITIALIZATION";
                break;
            case 6:
                name = "NETWORK_CALL_FAILED";
                break;
            case 7:
                name = "INVALID_JSON_FORMAT";
                break;
            case 8:
                name = "FAILED_LOGO_DOWNLOAD";
                break;
            case 9:
                name = "TC_MODEL_PROPERTY_ERROR";
                break;
            case 10:
                name = "INVALID_STYLE_SHEET";
                break;
            case 11:
                name = "GEO_IP_UNEXPECTED_ERROR";
                break;
            case 12:
                name = "NETWORK_UNEXPECTED_ERROR";
                break;
            case 13:
                name = "NETWORK_FILE_NOT_FOUND_ERROR";
                break;
            case 14:
                name = "ENCODE_NUM_BIT_ERROR";
                break;
            case 15:
                name = "ENCODE_INVALID_BIT_LENGTH";
                break;
            case 16:
                name = "INVALID_URL";
                break;
            case 17:
                name = "INVALID_LOCATION";
                break;
            case 18:
                name = "GBC_NOT_APPLICABLE";
                break;
            case 19:
                name = "CCPA_NOT_APPLICABLE";
                break;
            default:
                // Any code outside 1–19, including 0 or a negative number, logs the literal text
                // null instead of failing.
                name = "null";
                break;
        }
        Timber.i(("onCmpError: " + name));
    }

    public final void onGoogleBasicConsentChange(GoogleBasicConsents consents) {
        // The raw values are logged before conversion, so they still appear in the log when
        // toConsentState throws further down.
        Timber.d("Ad Storage: " + consents.getAdStorage().getValue());
        Timber.d("AdUserData: " + consents.getAdUserData().getValue());
        Timber.d("AdPersonalization: " + consents.getAdPersonalization().getValue());
        Timber.d("AnalyticsStorage: " + consents.getAnalyticsStorage().getValue());

        // The shared FirebaseAnalytics instance
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ServiceLocator.requireApplication());
        // Throws NullPointerException at once if getInstance returned null, instead of failing
        // later at setConsent.
        kotlin.jvm.internal.Intrinsics.checkNotNull(firebaseAnalytics);

        // Conversion runs in the order ad storage, ad user data, ad personalization, analytics
        // storage; the first unmapped value throws and the later ones are not examined.
        ConsentStatus adStorage = toConsentState(consents.getAdStorage());
        ConsentStatus adUserData = toConsentState(consents.getAdUserData());
        ConsentStatus adPersonalization = toConsentState(consents.getAdPersonalization());
        ConsentStatus analyticsStorage = toConsentState(consents.getAnalyticsStorage());

        // LinkedHashMap keeps insertion order, so the map iterates AD_STORAGE, ANALYTICS_STORAGE,
        // AD_USER_DATA, AD_PERSONALIZATION, the same order the bundle keys are written below.
        LinkedHashMap<ConsentType, ConsentStatus> consentMap = new LinkedHashMap<>();
        consentMap.put(ConsentType.AD_STORAGE, adStorage);
        consentMap.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        consentMap.put(ConsentType.AD_USER_DATA, adUserData);
        consentMap.put(ConsentType.AD_PERSONALIZATION, adPersonalization);

        Bundle bundle = new Bundle();
        // All four keys were just put with values from toConsentState, which either returns a
        // constant or throws, so none of these lookups yields null here.
        ConsentStatus adStorageState = consentMap.get(ConsentType.AD_STORAGE);
        if (adStorageState != null) {
            // Ordinal 0 writes "granted" and ordinal 1 writes "denied", so this depends on the
            // constant order in ConsentStatus. Reordering it would swap the values sent. Any other ordinal
            // leaves the key out of the bundle.
            int ordinal = adStorageState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_storage", "denied");
                }
            } else {
                bundle.putString("ad_storage", "granted");
            }
        }
        // Analytics storage follows the same ordinal rule, so ordinal 1 writes
        // analytics_storage=denied.
        ConsentStatus analyticsStorageState = consentMap.get(ConsentType.ANALYTICS_STORAGE);
        if (analyticsStorageState != null) {
            int ordinal = analyticsStorageState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("analytics_storage", "denied");
                }
            } else {
                bundle.putString("analytics_storage", "granted");
            }
        }
        // Ad user data is written under the snake_case key ad_user_data, matching the naming of
        // the other bundle keys.
        ConsentStatus adUserDataState = consentMap.get(ConsentType.AD_USER_DATA);
        if (adUserDataState != null) {
            int ordinal = adUserDataState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_user_data", "denied");
                }
            } else {
                bundle.putString("ad_user_data", "granted");
            }
        }
        // Ad personalization comes last, matching its insertion position in consentMap.
        ConsentStatus adPersonalizationState = consentMap.get(ConsentType.AD_PERSONALIZATION);
        if (adPersonalizationState != null) {
            int ordinal = adPersonalizationState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_personalization", "denied");
                }
            } else {
                bundle.putString("ad_personalization", "granted");
            }
        }

        // All four consents go to Firebase Analytics in this single call.
        firebaseAnalytics.setConsent(consentMap);
    }
}

// Stand-in for Google Mobile Ads' InterstitialAd (see ../MobileAds.java): loads a placeholder ad that
// shows as a plain full-screen dialog.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenPlaceholder;

public class InterstitialAd {

    public final String adUnitId;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        FullScreenPlaceholder.load(adUnitId, loadCallback, new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        // No content callback: unlike the SDK, this class has no setter for one.
        FullScreenPlaceholder.show(activity, "Interstitial ad", null);
    }
}

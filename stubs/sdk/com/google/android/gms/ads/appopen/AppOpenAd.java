// Stand-in for Google Mobile Ads' AppOpenAd (see ../MobileAds.java): loads a placeholder ad that shows
// as a plain full-screen dialog.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPlaceholder;

public class AppOpenAd {

    public final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}

    /**
     * Context and request are ignored here; the SDK's load uses both to fetch an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        FullScreenPlaceholder.load(adUnitId, loadCallback, new AppOpenAd(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenPlaceholder.show(activity, "App open ad", fullScreenContentCallback);
    }
}

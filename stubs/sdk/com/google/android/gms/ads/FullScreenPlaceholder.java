// Part of the Google Mobile Ads stand-in (see MobileAds.java), not an SDK class: loads answer on the main
// thread with a placeholder ad, which shows as a plain full-screen dialog naming the ad's kind; a tap
// counts as a click and closes it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class FullScreenPlaceholder {

    private FullScreenPlaceholder() {}

    /** Answers a load after the caller returns: a blank ad unit id fails as an invalid request. */
    public static <AdT> void load(String adUnitId, AdLoadCallback<AdT> callback, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public static void show(Activity activity, String label, FullScreenContentCallback callback) {
        FullScreenContentCallback events = callback != null ? callback : new FullScreenContentCallback() {};
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView content = new TextView(activity);
        content.setText(label);
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.BLACK);
        content.setBackgroundColor(Color.LTGRAY);
        content.setOnClickListener(view -> {
            events.onAdClicked();
            dialog.dismiss();
        });
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> events.onAdDismissedFullScreenContent());
        dialog.show();
        events.onAdShowedFullScreenContent();
        events.onAdImpression();
    }
}

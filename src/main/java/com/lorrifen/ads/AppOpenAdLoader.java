package com.lorrifen.ads;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorrifen.R;
import com.lorrifen.ui.MainActivity;

import kotlin.Unit;

import timber.log.Timber;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds at most one loaded app open ad. Once shown is set it is never cleared, so this loader does
 * no further loads or shows.
 */
public final class AppOpenAdLoader {

    public AppOpenAd ad;
    public boolean loading;
    public boolean shown;

    /**
     * onResume() starts a load and onCreate() marks the observer started. Whichever finishes last
     * actually shows the ad.
     */
    public static final class LifecycleObserver implements DefaultLifecycleObserver {

        public boolean started;
        public final MainActivity activity;
        public final AppOpenAdLoader loader;

        public LifecycleObserver(MainActivity activity, AppOpenAdLoader loader) {
            super();
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(loader, "loader");
            this.activity = activity;
            this.loader = loader;
        }

        @Override
        public final void onCreate(LifecycleOwner owner) {
            started = true;
            showAd();
        }

        public final void showAd() {
            // A load that completes before onCreate() keeps the ad in loader.ad; onCreate() then shows it.
            if (!started) {
                return;
            }

            // Reference to removeObserver(), run once the ad has been shown
            final class RemoveObserverReference extends FunctionReferenceImpl implements Function0 {
                RemoveObserverReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
                    super(arity, receiver, ownerClass, name, signature, flags);
                }

                @Override
                public Object invoke() {
                    LifecycleObserver observer = (LifecycleObserver) this.receiver;
                    observer.activity.getLifecycle().removeObserver(observer);
                    return Unit.INSTANCE;
                }
            }

            // Lets the show callback unregister this observer once the ad has been shown.
            Function0 removeObserver = new RemoveObserverReference(0, this, LifecycleObserver.class, "removeObserver", "removeObserver()V", 0);

            AppOpenAdLoader loader = this.loader;
            loader.getClass();
            MainActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");

            // No show while a load is in flight or after an ad has already been shown.
            if (loader.loading || loader.shown) {
                return;
            }
            AppOpenAd ad = loader.ad;
            if (ad == null) {
                return;
            }

            // onAdClicked() clears the ad so the same one is never shown twice.
            // onAdFailedToShowFullScreenContent() only logs, leaving the ad and the flags unchanged.
            // onAdShowedFullScreenContent() marks the loader as shown and unregisters the observer.
            FullScreenContentCallback removeCallback = new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    loader.ad = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    Timber.e(("Error showing AppOpen ad: " + error));
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    loader.shown = true;
                    removeObserver.invoke();
                }
            };

            // The callback is attached before show(activity) so it is in place when the show begins.
            ad.setFullScreenContentCallback(removeCallback);
            ad.show(activity);
        }

        @Override
        public final void onResume(LifecycleOwner owner) {
            // Reference to showAd(), run once the ad has loaded
            final class ShowReference extends FunctionReferenceImpl implements Function0 {
                ShowReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
                    super(arity, receiver, ownerClass, name, signature, flags);
                }

                @Override
                public Object invoke() {
                    ((LifecycleObserver) this.receiver).showAd();
                    return Unit.INSTANCE;
                }
            }

            Function0 showReference = new ShowReference(0, this, LifecycleObserver.class, "show", "show()V", 0);

            AppOpenAdLoader loader = this.loader;
            loader.getClass();
            Context context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");

            // Skips the load while one is running, while an unshown ad is held, or once an ad has
            // been shown.
            if (loader.loading || loader.ad != null || loader.shown) {
                return;
            }

            // Set before the asynchronous request so repeated calls cannot start a second load.
            // Both load callbacks clear it.
            loader.loading = true;

            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = requestBuilder.build();
            // App Open ad unit id string resource
            String adUnitId = context.getString(R.string.app_open_ad_unit_id);

            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Timber.e(("Error loading AppOpen ad: " + error));
                    // Clearing the flag on error lets a later call to onResume() retry.
                    loader.loading = false;
                }

                @Override
                public void onAdLoaded(AppOpenAd loadedAd) {
                    AppOpenAd ad = loadedAd;
                    Intrinsics.checkNotNullParameter(ad, "p0");
                    loader.ad = ad;
                    loader.loading = false;
                    // Shows immediately if onCreate() has already run; otherwise showAd returns and
                    // waits for onCreate().
                    showReference.invoke();
                }
            };

            AppOpenAd.load(
                  context,
                  adUnitId,
                  request,
                  loadCallback
            );
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            // Also unregisters here in case the activity is destroyed before any ad was shown.
            activity.getLifecycle().removeObserver(this);
        }
    }
}

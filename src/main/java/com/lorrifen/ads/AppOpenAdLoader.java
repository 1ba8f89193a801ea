package com.lorrifen.ads;

import A2.r_2;

import F2.b_2;
import F2.c_2;

import W2.O_2;

import X2.C_2;

import android.content.Context;

import androidx.lifecycle.E_2;
import androidx.lifecycle.k_2;

import com.google.android.gms.internal.ads.M5_2;
import com.google.android.gms.internal.ads.Ob;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.V5_2;
import com.google.android.gms.internal.ads.t7_2;
import com.lorrifen.ui.MainActivity;

import l6.s_2;

import u2.d_2;
import u2.h_2;
import u2.p_2;

import y6.a_2;

import z6.i_2;
import z6.j_2;

/**
 * Holds at most one loaded app open ad. Once shown is set it is never cleared, so this loader does
 * no further loads or shows.
 */
public final class AppOpenAdLoader {

    public M5_2 ad;
    public boolean loading;
    public boolean shown;

    /**
     * d() starts a load and a() marks the observer started. Whichever finishes last actually shows
     * the ad.
     */
    public static final class LifecycleObserver implements k_2 {

        public boolean started;
        public final MainActivity activity;
        public final AppOpenAdLoader loader;

        public LifecycleObserver(MainActivity activity, AppOpenAdLoader loader) {
            super();
            j_2.e("activity", activity);
            j_2.e("loader", loader);
            this.activity = activity;
            this.loader = loader;
        }

        @Override
        public final void a(E_2 owner) {
            started = true;
            showAd();
        }

        public final void showAd() {
            // A load that completes before a() keeps the ad in loader.ad; a() then shows it.
            if (!started) {
                return;
            }

            // Reference to removeObserver(), run once the ad has been shown
            final class RemoveObserverReference extends i_2 implements a_2 {
                RemoveObserverReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
                    super(arity, receiver, ownerClass, name, signature, flags);
                }

                @Override
                public Object b() {
                    LifecycleObserver observer = (LifecycleObserver) this.z;
                    observer.activity.B.f(observer);
                    return s_2.a;
                }
            }

            // Lets the show callback unregister this observer once the ad has been shown.
            a_2 removeObserver = new RemoveObserverReference(0, this, LifecycleObserver.class, "removeObserver", "removeObserver()V", 0);

            AppOpenAdLoader loader = this.loader;
            loader.getClass();
            MainActivity activity = this.activity;
            j_2.e("activity", activity);

            // No show while a load is in flight or after an ad has already been shown.
            if (loader.loading || loader.shown) {
                return;
            }
            M5_2 ad = loader.ad;
            if (ad == null) {
                return;
            }

            // a() clears the ad so the same one is never shown twice. c() only logs, leaving the
            // ad and the flags unchanged. e() marks the loader as shown and unregisters the
            // observer.
            p_2 removeCallback = new p_2() {
                @Override
                public void a() {
                    loader.ad = null;
                }

                @Override
                public void c(Ob ob) {
                    A7.d_2.a.c(("Error showing AppOpen ad: " + ob));
                }

                @Override
                public void e() {
                    loader.shown = true;
                    removeObserver.b();
                }
            };

            // The callback is attached before b(activity) so it is in place when the show begins.
            ad.b.y = removeCallback;
            ad.b(activity);
        }

        @Override
        public final void d(E_2 owner) {
            // Reference to showAd(), run once the ad has loaded
            final class ShowReference extends i_2 implements a_2 {
                ShowReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
                    super(arity, receiver, ownerClass, name, signature, flags);
                }

                @Override
                public Object b() {
                    ((LifecycleObserver) this.z).showAd();
                    return s_2.a;
                }
            }

            a_2 showReference = new ShowReference(0, this, LifecycleObserver.class, "show", "show()V", 0);

            AppOpenAdLoader loader = this.loader;
            loader.getClass();
            Context context = this.activity;
            j_2.e("context", context);

            // Skips the load while one is running, while an unshown ad is held, or once an ad has
            // been shown.
            if (loader.loading || loader.ad != null || loader.shown) {
                return;
            }

            // Set before the asynchronous request so repeated calls cannot start a second load.
            // Both load callbacks clear it.
            loader.loading = true;

            O_2 requestBuilder = new O_2(29);
            d_2 request = new d_2(requestBuilder);
            // App Open ad unit id string resource
            String adUnitId = context.getString(2131951645);

            b_2 loadCallback = new b_2() {
                @Override
                public void b(h_2 error) {
                    A7.d_2.a.c(("Error loading AppOpen ad: " + error));
                    // Clearing the flag on error lets a later call to d() retry.
                    loader.loading = false;
                }

                @Override
                public void d(Object p0) {
                    M5_2 ad = (M5_2) p0;
                    j_2.e("p0", ad);
                    loader.ad = ad;
                    loader.loading = false;
                    // Shows immediately if a() has already run; otherwise showAd returns and waits
                    // for a().
                    showReference.b();
                }
            };

            C_2.j("adUnitId cannot be null.", adUnitId);
            C_2.d("#008 Must be called on the main UI thread.");
            t7_2.a(context);

            // When both flags are true, the load goes to the E2.c_2.b executor. The return keeps
            // the V5_2 path from also running.
            if (((Boolean) R7.d.r()).booleanValue() && ((Boolean) r_2.d.c.a(t7_2.T9)).booleanValue()) {
                c_2 task = new c_2(context, adUnitId, request, loadCallback, 16);
                E2.c_2.b.execute(task);
                return;
            }

            new V5_2(
                  context,
                  adUnitId,
                  request.a,
                  3,
                  loadCallback
            ).b();
        }

        @Override
        public void onDestroy(E_2 owner) {
            // Also unregisters here in case the activity is destroyed before any ad was shown.
            activity.B.f(this);
        }
    }
}

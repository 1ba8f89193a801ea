/*
 * Robolectric tests that launch MainActivity against a local news server and check startup side
 * effects: SDK setup in App.onCreate, moves between the loading and offline screens, and the rules
 * for app-open ads. startServer and stopServer bracket every test and reset the push handlers and
 * Timber trees, which are static and would otherwise carry from one test into the next. Each test
 * writes its first-run and ads preferences before calling launch, which builds the activity and
 * idles three seconds of looper time.
 */
package com.lorrifen

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.MobileAds
import com.lorrifen.core.log.CrashlyticsReportingTree
import com.lorrifen.ui.MainActivity
import com.onesignal.OneSignal
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import java.time.Duration
import locator.ServiceLocator
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import state.AppState
import timber.log.Timber

/** The app as the manifest starts it, on the news server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The same preferences file holds the first-run and show_ads flags that the tests set.
     */
    private val preferences = app.getSharedPreferences("com.lorrifen.pt_preferences", Context.MODE_PRIVATE)
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // A fresh server per test on a free port, serving the stub data in place.
        server = NewsServer.start(0, Path.of("stubs/news-server/data"), false)
        System.setProperty("lorrifen.newsBaseUrl", "http://127.0.0.1:${server.address.port}/v2")
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        // Clearing the handlers left by an earlier test makes the later not-null checks prove that
        // this test's launch set them.
        OneSignal.setNotificationOpenedHandler(null)
        OneSignal.setNotificationWillShowInForegroundHandler(null)
    }

    @After
    fun stopServer() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0)
        // App.onCreate planted its crash-log tree; the next test's app plants its own.
        Timber.uprootAll()
    }

    private fun launch(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup takes the activity through resume; the three idle seconds that follow let deferred
        // startup work finish.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle(3)
        return activity
    }

    /**
     * Each step advances the main looper 100 ms and sleeps 20 ms of real time; 3 seconds make 30
     * steps.
     */
    private fun idle(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun startReachesTheFeedWithTheDeferredSetupDoneOnce() {
        // Written before launch, so the launched activity sees a returning user.
        preferences.edit().putBoolean("IsFirstTime_Key", false).commit()
        // App.onCreate ran whole: crash-log tree, push and ads SDKs, and the consent setup with its p-code.
        assertTrue(Timber.forest().any { it is CrashlyticsReportingTree })
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId)
        assertTrue(MobileAds.initialized)
        assertSame(app, ServiceLocator.application)
        assertNotNull(AppState.repositories)

        val activity = launch()

        assertEquals(R.id.loadingFragment, activity.navController.currentDestination?.id)
        assertNotNull(OneSignal.notificationOpenedHandler)
        assertNotNull(OneSignal.notificationWillShowInForegroundHandler)
        // Not the first run and show_ads on: the app-open ad observer loaded and showed an ad.
        assertTrue(activity.appOpenAdLoader.shown)

        // The offline watcher: losing the network shows the offline screen.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Every registered callback, the app's watcher among them, hears that the active network
        // was lost.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        idle(1)
        assertEquals(R.id.offlineFragment, activity.navController.currentDestination?.id)

        // Back on the feed the setup is not made again.
        OneSignal.setNotificationOpenedHandler(null)
        // Popping back to loadingFragment without removing it makes it the current destination
        // again.
        activity.navController.popBackStack(R.id.loadingFragment, false)
        idle(1)
        assertEquals(R.id.loadingFragment, activity.navController.currentDestination?.id)
        // The handler stays null only if returning to the feed did not rerun the push setup
        // cleared just above.
        assertNull(OneSignal.notificationOpenedHandler)
    }

    @Test
    fun appOpenAdsStayOffOnTheFirstRunAndWithoutShowAds() {
        // Nothing has been written to preferences yet, so this launch is a first run.
        val firstRun = launch()
        assertNotNull(OneSignal.notificationOpenedHandler)
        assertFalse(firstRun.appOpenAdLoader.shown)
        assertNull(firstRun.appOpenAdLoader.ad)

        // Both flags change before the second launch, so only show_ads set to false keeps the ad
        // off this time.
        preferences.edit().putBoolean("IsFirstTime_Key", false).putBoolean("show_ads", false).commit()
        val noAds = launch()
        assertFalse(noAds.appOpenAdLoader.shown)
        assertNull(noAds.appOpenAdLoader.ad)
    }

    @Test
    fun appOpenAdLoadsOnResumeAndShowsOncePerProcess() {
        preferences.edit().putBoolean("IsFirstTime_Key", false).commit()
        val loader = launch().appOpenAdLoader

        // The ad shows as the latest dialog, and its content view's first child is a TextView.
        val dialog = ShadowDialog.getLatestDialog()
        val content = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        assertEquals("App open ad", content.text)
        assertTrue(loader.shown)
        // A tap counts as a click: the ad is let go and the dialog closes.
        content.performClick()
        // performClick ran the click listener synchronously, so the ad is already released here.
        assertNull(loader.ad)

        // A second activity in the same process reaches loadingFragment and resumes: no load, no show.
        launch()
        // After a second launch the first loader neither loads nor holds an ad.
        assertFalse(loader.loading)
        assertNull(loader.ad)
        // Exactly one dialog was ever shown: the first launch's.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}

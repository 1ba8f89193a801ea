/*
 * Starts the whole app, MainActivity with its navigation graph, against a local NewsServer on a
 * free port. It checks the WebView screen, the offline and error screens, deep links and OneSignal
 * pushes, driving the main looper by hand. start() must run before anything reads activity,
 * because controller is lateinit. It sets the base URL property, the WebView feature and the
 * preferences that skip the first-run quiz and ads, then idles three seconds. run() moves
 * Robolectric's clock in 100 ms steps and sleeps briefly in real time between steps. After each
 * test the server is stopped and Timber's trees are uprooted.
 */
package com.lorrifen.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.inmobi.cmp.ChoiceCmpActivity
import com.lorrifen.App
import com.lorrifen.R
import com.lorrifen.ui.error.ErrorFragment
import com.lorrifen.ui.webview.WebViewFragmentDirections
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OneSignal
import com.sun.net.httpserver.HttpServer
import java.net.ServerSocket
import java.nio.file.Path
import java.time.Duration
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import timber.log.Timber

/** From the started app: WebView page, offline and error screens, deep links and pushes. */
@RunWith(RobolectricTestRunner::class)
class WebViewErrorAndPushTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The preferences file the app reads; the tests write "IsFirstTime_Key", "show_ads" and
     * "open_link_in_app" to it.
     */
    private val preferences = app.getSharedPreferences("com.lorrifen.pt_preferences", 0)
    /**
     * Opening and closing a ServerSocket on port 0 gets a free port. It stays fixed for the test,
     * so a server started later by startServer for a retry listens where the app already points.
     */
    private val port = ServerSocket(0).use { it.localPort }
    /**
     * Stays null while no server runs, so stopServer also works after tests started with serverUp
     * false.
     */
    private var server: HttpServer? = null
    private lateinit var controller: ActivityController<MainActivity>

    private val activity get() = controller.get()
    /**
     * Null until the graph has a current destination.
     */
    private val destination get() = activity.navController.currentDestination?.id
    /**
     * The screen on show is the NavHostFragment's primary navigation fragment.
     */
    private val currentFragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @After
    fun stopServer() {
        server?.stop(0)
        // App.onCreate planted its crash-log tree; the next test's app plants its own.
        Timber.uprootAll()
    }

    /** Starts the app as Android does on a device with WebView, the quiz already done, past the splash. */
    private fun start(intent: Intent? = null, serverUp: Boolean = true) {
        if (serverUp) startServer()
        // Set before the activity is built; the /v2 prefix is the one the retry test looks for in
        // the recorded requests.
        System.setProperty("lorrifen.newsBaseUrl", "http://127.0.0.1:$port/v2")
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        // commit writes synchronously, so both flags are stored before the activity is built on
        // the next line.
        preferences.edit().putBoolean("IsFirstTime_Key", false).putBoolean("show_ads", false).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // 3000 ms is 30 steps of run.
        run(3000)
    }

    private fun startServer() {
        // requests belongs to NewsServer, not to one server, so it is cleared before each start.
        // Assertions then see only this test's requests.
        NewsServer.requests.clear()
        server = NewsServer.start(port, Path.of("stubs/news-server/data"), false)
    }

    private fun run(millis: Long = 1000) {
        // millis becomes whole 100 ms steps and any remainder is dropped: 2150 gives 21 steps, and
        // anything under 100 gives none.
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real 20 ms sleep gives work on other threads time to post its results back to
            // the main looper.
            Thread.sleep(20)
        }
    }

    private fun articleLink(id: Long) = "https://www.newsportal.example/noticias/$id/titulo"

    private fun assertArticle(id: Long) {
        assertEquals(R.id.articleFragment, destination)
        // Reads the articleId argument of the current back-stack entry; the !! fail the test if
        // there is no entry or no arguments.
        assertEquals(id, activity.navController.currentBackStackEntry!!.arguments!!.getLong("articleId"))
    }

    /**
     * A down and an up at the same point, 10 px in from the view's corner and 50 ms apart, make a
     * tap.
     */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun webViewPageLoadsFallsBackHandlesLinksAndStepsBackThroughHistory() {
        start()
        val page = "https://m.newsportal.example/equipa"
        activity.navController.navigate(
            WebViewFragmentDirections.actionToWebViewFragment(page, "file:///android_asset/team.html")
        )
        run()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(webView)
        // The first argument is the page that loads; the asset is the fallback.
        assertEquals(page, shadow.lastLoadedUrl)

        // One history entry is pushed, so the first back later can step back within the WebView.
        shadow.pushEntryToHistory(page)
        val client = shadow.webViewClient
        // After a load error the client is expected to load the asset fallback.
        client.onReceivedError(webView, null, null)
        assertEquals("file:///android_asset/team.html", shadow.lastLoadedUrl)

        // A mailto link counts as handled and goes out as ACTION_SENDTO, with the address as the
        // only EXTRA_EMAIL entry.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:redacao@newsportal.example")))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("redacao@newsportal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // A link on the same site returns false, so the WebView loads it itself; it is then pushed
        // to history by hand.
        assertEquals(false, client.shouldOverrideUrlLoading(webView, request("https://m.newsportal.example/ficha-tecnica")))
        shadow.pushEntryToHistory("https://m.newsportal.example/ficha-tecnica")
        // A link to another host counts as handled and goes out as ACTION_VIEW.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://elsewhere.example/page")))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // The privacy-options page opens ChoiceCmpActivity instead of loading.
        client.shouldOverrideUrlLoading(webView, request("https://m.newsportal.example/privacy-options"))
        assertEquals(ChoiceCmpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // With history, back calls goBack exactly once and stays on the WebView screen. The second
        // back leaves for the loading screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)
        assertEquals(R.id.webViewFragment, destination)
        activity.onBackPressedDispatcher.onBackPressed()
        run()
        assertEquals(R.id.loadingFragment, destination)
    }

    /**
     * A minimal main-frame GET with a user gesture, built from the given URL, to pass to
     * shouldOverrideUrlLoading.
     */
    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun offlineScreenShowsWhileConnectivityIsLostAndLeavesWhenItReturns() {
        start()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        // Every registered network callback is told that the active network is lost.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        run()
        assertEquals(R.id.offlineFragment, destination)
        // While offline, back should not leave the offline screen.
        activity.onBackPressedDispatcher.onBackPressed()
        run()
        assertEquals(R.id.offlineFragment, destination)

        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        run()
        // When the network returns, the app goes back to the loading screen.
        assertEquals(R.id.loadingFragment, destination)
    }

    @Test
    fun loadErrorShowsErrorScreenAndPullToRefreshRetries() {
        // No server is listening, so the first load fails and the error screen shows.
        start(serverUp = false)
        assertEquals(R.id.errorFragment, destination)

        startServer()
        val refreshLayout = (currentFragment as ErrorFragment).binding.wrapper
        // SwipeRefreshLayout keeps its listener in the private mListener field. Calling it
        // directly has the effect of a pull gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        run(3000)
        assertEquals(R.id.loadingFragment, destination)
        // The retry must actually reach the server's category endpoint, not just change the
        // screen.
        assertTrue(NewsServer.requests.any { "/v2/category/" in it })
    }

    @Test
    fun deepLinkLaunchAndNewIntentOpenTheArticle() {
        // A VIEW intent at launch should open articleFragment with the id taken from the link's
        // path, here 1001.
        start(Intent(Intent.ACTION_VIEW, Uri.parse(articleLink(1001))))
        assertArticle(1001)

        // newIntent hands a second link to the running activity, which should switch to article
        // 1002.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(articleLink(1002))))
        run()
        assertArticle(1002)
    }

    @Test
    fun openedPushGoesOutsideUnlessOpenLinkInAppIsOn() {
        start()
        val push = OSNotification("Última hora", "Resumo", articleLink(1003))
        // By default an opened push leaves the app as a VIEW intent carrying the link, and
        // navigation stays on the loading screen.
        OneSignal.openNotification(push, OSNotificationAction.ActionType.Opened)
        run()
        val outside = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals(articleLink(1003), outside.dataString)
        assertEquals(R.id.loadingFragment, destination)

        // Once open_link_in_app is on, the same push should open the article inside the app.
        preferences.edit().putBoolean("open_link_in_app", true).commit()
        OneSignal.openNotification(push, OSNotificationAction.ActionType.Opened)
        run()
        assertArticle(1003)
    }

    @Test
    fun foregroundPushShowsTheBannerAndItsTapOpensTheArticle() {
        start()
        // A push received while the app is in the foreground should show the banner with its title
        // and body.
        OneSignal.receiveNotification(OSNotification("Última hora", "Resumo", articleLink(1004)))
        run(300)
        val banner = activity.binding.notificationLayout
        assertTrue(banner.root.isVisible)
        assertEquals("Última hora", banner.titleView.text.toString())
        assertEquals("Resumo", banner.bodyView.text.toString())

        // Tapping the banner should navigate to the article in the push's link.
        tap(banner.root)
        run()
        assertArticle(1004)
    }

    @Test
    fun aPushInTheGapBeforeTheNextQueuedBannerWaitsItsTurn() {
        start()
        val banner = activity.binding.notificationLayout
        // A and B are queued at once. A shows first, and after 2.1 s the queue should have moved
        // on to B.
        listOf("A", "B").forEach { OneSignal.receiveNotification(OSNotification(it, "Resumo", articleLink(1004))) }
        run(2100)
        // C arrives while B is queued or showing.
        OneSignal.receiveNotification(OSNotification("C", "Resumo", articleLink(1004)))
        run(1000)
        // At 3.1 s B should still show, so C did not replace it.
        assertEquals("B", banner.titleView.text.toString())
        run(2500)
        assertTrue(banner.root.isVisible)
        // By 5.6 s C should have had its turn.
        assertEquals("C", banner.titleView.text.toString())
    }
}

/*
 * Checks that Analytics passes each event to its senders in order. The Logger writes the event
 * through Timber, where CrashlyticsReportingTree copies it into the Crashlytics log, and
 * FirebaseSender hands it to FirebaseAnalytics. The Firebase event list and the crash log belong
 * to shared instances, so setUp clears both first. A tree is planted for each test and uprooted
 * after it, so no line is written twice.
 */
package com.lorrifen.core.analytics

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorrifen.core.log.CrashlyticsReportingTree
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber

// Instrumented so that Analytics reads Robolectric's clock
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.lorrifen.core.analytics"])
class AnalyticsTest {
    /**
     * sent() reads this instance's loggedEvents, and setUp clears it.
     */
    private val firebase = FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext())
    private val crashLog = FirebaseCrashlytics.getInstance().logLines

    // Built as the Hilt graph builds it: the Logger first, then Firebase
    private val analytics = Analytics().apply { senders = arrayOf(Logger(), FirebaseSender(firebase)) }

    @Before
    fun setUp() {
        // These instances outlive a single test, so events and lines left by earlier tests are
        // cleared before this one runs.
        firebase.loggedEvents.clear()
        crashLog.clear()
        Timber.plant(CrashlyticsReportingTree())
    }

    @After
    fun tearDown() = Timber.uprootAll()

    /**
     * Turns each logged event into a pair of its name and a map from each Bundle key to its string
     * value, so the assertions compare plain Kotlin values.
     */
    private fun sent() = firebase.loggedEvents.map { it.first to it.second.keySet().associateWith(it.second::getString) }

    @Test
    fun oneScreenNameEventReachesBothSendersWithUnderscoresForFirebase() {
        val screen = SingleScreenNameEventSender(analytics)
        screen.send("Gallery")
        screen.send("Page")

        // Only the first send, "Gallery", is expected to reach Firebase, with the spaces in the
        // event name and key turned into underscores; "Page" never arrives.
        assertEquals(listOf("Screen_Name" to mapOf("Screen_Name" to "Gallery")), sent())
        // The Logger's line keeps the spaced names as Analytics gave them.
        assertEquals(listOf("D/Analytics: Sending event [Screen Name] with [{Screen Name=Gallery}]"), crashLog)
    }

    @Test
    fun appStartForegroundAndBackgroundWithDuration() {
        // Robolectric starts no ContentProvider: start the manifest's androidx.startup provider as Android would
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        ProcessLifecycleOwner.get().lifecycle.addObserver(analytics)
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // 90 seconds in the foreground on Robolectric's clock should come out as duration "90" on
        // App_Background, because the instrumented Analytics reads that clock.
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS)
        activity.pause().stop()
        // After one second in the background the activity starts again, and App_Foreground is
        // expected with no params.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.start()

        assertEquals(
            listOf("App_Start" to mapOf(), "App_Background" to mapOf("duration" to "90"), "App_Foreground" to mapOf()),
            sent(),
        )
    }
}

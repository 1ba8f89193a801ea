/*
 * Checks how CrashlyticsReportingTree handles Timber calls. Lines at info level and above go into
 * the Crashlytics log as "priority/tag: message", and verbose lines are left out. Only throwables
 * that are not network failures are recorded: an IOException wrapping a timeout is logged but not
 * recorded, while the IllegalStateException is recorded.
 */
package com.lorrifen.core.log

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.net.SocketTimeoutException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashlyticsReportingTreeTest {
    private val crashlytics = FirebaseCrashlytics.getInstance()

    @After
    fun tearDown() = Timber.uprootAll()

    @Test
    fun logLinesReachTheCrashLogAndOnlyNonNetworkThrowablesAreRecorded() {
        // The Crashlytics instance is shared across tests, so its log and its recorded list are
        // emptied before anything is sent.
        crashlytics.logLines.clear()
        crashlytics.recordedExceptions.clear()
        // Tests that start the app leave its tree planted.
        Timber.uprootAll()
        Timber.plant(CrashlyticsReportingTree())
        val bug = IllegalStateException("bug")

        // A verbose line, which should leave no entry.
        Timber.tag("Feed").v("skipped")
        Timber.tag("Feed").i("loaded %d", 10)
        // The cause is a SocketTimeoutException, so this error should be logged without being
        // recorded as an exception.
        Timber.tag("Net").e(IOException("wrapped", SocketTimeoutException("slow")), "Request failed")
        Timber.tag("Feed").e(bug, "Crash")

        // Only the first line of each entry is compared, so any lines after the message, as an
        // entry with a throwable may have, don't affect the check.
        assertEquals(listOf("I/Feed: loaded 10", "E/Net: Request failed", "E/Feed: Crash"), crashlytics.logLines.map { it.lineSequence().first() })
        assertEquals(listOf(bug), crashlytics.recordedExceptions)
    }
}

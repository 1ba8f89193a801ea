/*
 * Robolectric tests, on a plain Application, for the consent data paths.
 * ConsentProvider.fetchString reads a URL's text or fails with a FetchException whose code is also
 * sent to ErrorLogger. DisclosureInfo must hash consistently with its equality when fields are
 * null. ConsentConfigHandler.resolve returns the bundled CMP list for an empty input and an empty
 * list for an entry it cannot use.
 */
package consent

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import config.ConsentConfigHandler
import com.lorrifen.ads.AdsConsentCallback
import consent.disclosure.DisclosureInfo
import errors.FetchException
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import logging.ErrorLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.AppState
import java.io.File
import java.util.Locale

/** The consent data paths the screens rest on: fetches and their error codes, disclosures, the CMP list's fallback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentDataTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun fetchesGiveTheTextOrReportTheirErrorCode() {
        // fetchString relies on the application and the consent callback being set first.
        ServiceLocator.application = app
        AppState.callback = AdsConsentCallback.INSTANCE
        val file = File.createTempFile("disclosures", ".json").apply { writeText("{\"disclosures\": []}") }
        val provider = ConsentProvider(0)
        // A file: URI is read back verbatim.
        assertEquals("{\"disclosures\": []}", runBlocking { provider.fetchString(file.toURI().toString()) })
        // Cleared so only the two failures below are counted.
        ErrorLogger.reported.clear()
        val missing = runCatching { runBlocking { provider.fetchString(File(file.parentFile, "missing.json").toURI().toString()) } }
        val malformed = runCatching { runBlocking { provider.fetchString("no url") } }
        // Codes in call order, missing file then a string that is not a URL; the same codes reach
        // ErrorLogger in the same order.
        assertEquals(listOf(13, 6), listOf(missing, malformed).map { (it.exceptionOrNull() as FetchException).code })
        assertEquals(listOf(13, 6), ErrorLogger.reported)
    }

    @Test
    fun aDisclosureWithoutTypeOrDomainHashesAsItCompares() {
        // An equal instance with null fields is found in a hash set, so hashCode agrees with
        // equals for nulls.
        assertTrue(DisclosureInfo("id", null, "30", null, "1") in hashSetOf(DisclosureInfo("id", null, "30", null, "1")))
    }

    @Test
    fun anEmptyCmpListFallsBackToTheBundledOneAndABadOneIsEmpty() {
        val resolver = ConsentConfigHandler(17, app, Locale.US)
        // An empty string yields the bundled list, with three CMP keys in this order.
        val bundled = resolver.resolve("") as cmp.CmpList
        assertEquals(listOf("10", "28", "300"), bundled.cmps.keys.toList())
        // A CMP entry holding only an id is dropped, leaving the list empty.
        val bad = resolver.resolve("{\"lastUpdated\": \"2024-01-10T09:00:00\", \"cmps\": {\"1\": {\"id\": 1}}}") as cmp.CmpList
        assertTrue(bad.cmps.isEmpty())
    }
}

/*
 * Robolectric tests that run the copied library code against real Android text, span and event
 * classes. Each test builds its inputs directly and checks one behaviour: equal objects hash
 * alike, backspace removes a whole emoji span, and the video bridge's ad flag follows only ad
 * events.
 */
package app

import android.app.Application
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.KeyEvent
import ads.measurement.events.VerificationScriptData
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.TypefaceEmojiSpan
import config.ConsentConfigHandler
import app.dispatch.TaskRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import player.VideoBridge

/** The copies of library internals, on the rules their callers rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryCopiesTest {
    @Test
    fun aVerificationScriptWithoutUrlOrParametersHashesAsItCompares() {
        // Two objects built separately with the same fields must find each other in a hash set, so
        // null url and null parameters may not break hashCode or equals.
        assertTrue(VerificationScriptData(null, "vendor", null) in hashSetOf(VerificationScriptData(null, "vendor", null)))
    }

    @Test
    fun backspaceRightAfterAnEmojiSpanDeletesThatSpan() {
        // The rasterizer is built by reflection, with a null metadata repo and index 0.
        val rasterizer = ReflectionHelpers.callConstructor(TypefaceEmojiRasterizer::class.java,
            ClassParameter.from(MetadataRepo::class.java, null), ClassParameter.from(Int::class.javaPrimitiveType, 0))
        // The surrogate pair fills indexes 2 and 3, so the span covers 2 to 4 and the cursor at 4
        // sits right after it.
        val text = SpannableStringBuilder("ab\uD83D\uDE00cd")
        text.setSpan(TypefaceEmojiSpan(rasterizer), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Selection.setSelection(text, 4)
        // A true result means the key was handled; removing the whole span leaves abcd.
        assertTrue(ConsentConfigHandler.deleteSpanOnKey(text, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL), true))
        assertEquals("abcd", text.toString())
    }

    @Test
    fun thePlayersOwnPlayAndPauseLeaveTheAdFlagAlone() {
        val bridge = VideoBridge().apply { eventSink = Any() }
        // Task kind 5 carries a player event; a plain play must not set adPlaying.
        TaskRunner(bridge, 5, "event=play").run()
        assertFalse(bridge.adPlaying)
        TaskRunner(bridge, 5, "event=ad_play").run()
        // After ad_play, a later plain pause marks paused and still leaves adPlaying set.
        TaskRunner(bridge, 5, "event=pause").run()
        assertTrue(bridge.adPlaying && bridge.paused)
    }
}

// Stand-in for emoji2's DefaultGlyphChecker (package-private in emoji2), as ConsentConfigHandler's dead glyph-check
// role reads it: its paint and its per-thread string builders.
package emoji

import android.text.TextPaint
import androidx.core.graphics.PaintCompat
import androidx.emoji2.text.EmojiCompat

class DefaultGlyphChecker : EmojiCompat.GlyphChecker {
    /**
     * One paint per checker, created with default settings, answers every query.
     */
    @JvmField val textPaint = TextPaint()

    /**
     * Checks only the characters from start up to end, exclusive; sdkAdded is ignored.
     */
    override fun hasGlyph(charSequence: CharSequence, start: Int, end: Int, sdkAdded: Int) =
        PaintCompat.hasGlyph(textPaint, charSequence.subSequence(start, end).toString())

    companion object {
        // Each thread sees no builder here until one is set on that thread.
        @JvmField val stringBuilders = ThreadLocal<StringBuilder>()
    }
}

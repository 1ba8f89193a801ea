// Shims: emoji2 types under the names ConsentConfigHandler's dead library role uses: s_2 EmojiSpan, f_2 GlyphChecker,
// d_2 the default glyph checker (a: its paint, b: its builders), l_2 TypefaceEmojiRasterizer (c: the cached answer).
package p0

import android.text.TextPaint
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan

typealias s_2 = EmojiSpan

typealias f_2 = EmojiCompat.GlyphChecker

class d_2 : f_2 {
    @JvmField val a = TextPaint()

    override fun hasGlyph(charSequence: CharSequence, start: Int, end: Int, sdkAdded: Int) =
        N.d_2.a(a, charSequence.subSequence(start, end).toString())

    companion object {
        @JvmField val b = ThreadLocal<StringBuilder>()
    }
}

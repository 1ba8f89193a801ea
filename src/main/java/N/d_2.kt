// Shim: androidx.core's PaintCompat.hasGlyph under the name the code uses.
package N

import android.graphics.Paint
import androidx.core.graphics.PaintCompat

object d_2 {
    @JvmStatic
    fun a(paint: Paint, string: String): Boolean = PaintCompat.hasGlyph(paint, string)
}

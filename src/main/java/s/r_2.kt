// Shims: appcompat's AppCompatDrawableManager (r_2) and ResourcesCompat.FontCallback (S_2) under the names
// ConsentConfigHandler's dead library role uses.
package s

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

typealias S_2 = ResourcesCompat.FontCallback

class r_2 {
    @JvmField val a = Manager()

    class Manager {
        fun f(context: Context, id: Int, failIfNotKnown: Boolean): Drawable? = AppCompatResources.getDrawable(context, id)
    }

    companion object {
        private val instance = r_2()

        @JvmStatic
        fun a() = instance
    }
}

// Shim: appcompat's AppCompatResources.getColorStateList under the name the consent code uses.
package L

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources

object f_2 {
    @JvmStatic
    fun c(context: Context, id: Int): ColorStateList? = AppCompatResources.getColorStateList(context, id)
}

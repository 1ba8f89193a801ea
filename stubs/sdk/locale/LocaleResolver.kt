// Stand-in for the consent SDK's language picker: the data file for the locale's language when the SDK ships one,
// else the default file.
package locale

import android.content.Context
import java.util.Locale

class LocaleResolver(@JvmField val kind: Int, @JvmField val locale: Locale) {
    fun path(context: Context, name: String): String {
        val localized = "cmp/$name-${locale.language}.json"
        return if (context.assets.list("cmp")?.contains(localized.substringAfter('/')) == true) localized else "cmp/$name.json"
    }
}

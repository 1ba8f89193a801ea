// Builds the options screen's texts from the loaded texts and the vendor list's date; choices made now expire after
// 13 months.
package theme

import store.ConsentStore
import text.TextBundle
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Reads its texts and the vendor list anew on each current() call, so every ThemeConfig reflects
 * them as they stand at that moment.
 */
class ThemeProvider(private val texts: TextBundle, private val store: ConsentStore) {
    fun current(): ThemeConfig {
        val options = texts.options
        // A key missing from the options map reads as an empty string rather than null, so
        // ThemeConfig never holds a null text.
        fun text(key: String) = options[key].orEmpty()
        // Arguments go by position in ThemeConfig's order; the expiry counts from this call, so
        // each call yields a later date.
        return ThemeConfig(
            text("partnersText"), Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(395)), store.vendorList?.lastUpdated,
            text("header"), text("description"), text("title"), text("screenTitle"), text("backDescription"),
            text("acceptLabel"), text("rejectLabel"), text("detailTitle"), text("detailBackLabel"),
        )
    }
}

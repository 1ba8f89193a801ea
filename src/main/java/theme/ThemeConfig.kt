// The options screen's texts and dates.
package theme

import java.util.Date

/**
 * The provider fills every string, with empty text for a missing key, always sets expires, and
 * leaves lastUpdated null while no vendor list is loaded.
 */
class ThemeConfig(
    /** The partner-count line; "${partners}" stands for the count. */
    @JvmField val partnersText: String,
    @JvmField val expires: Date?,
    @JvmField val lastUpdated: Date?,
    @JvmField val header: String,
    @JvmField val description: String,
    @JvmField val title: String,
    @JvmField val screenTitle: String,
    @JvmField val backDescription: String,
    @JvmField val acceptLabel: String,
    @JvmField val rejectLabel: String,
    @JvmField val detailTitle: String,
    @JvmField val detailBackLabel: String,
)

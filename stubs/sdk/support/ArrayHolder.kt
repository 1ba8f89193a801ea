// Stand-in for a merged class of the consent SDK, by kind: 0 the network settings, 1 the SDK's storage (a
// SharedPreferences file keyed by int keys; 38 holds the US-privacy string), 5 the storage-disclosure JSON mapper,
// 6 the Google vendors JSON mapper.
package support

import consent.disclosure.DisclosureInfo
import locator.ServiceLocator
import org.json.JSONObject

class ArrayHolder(@JvmField val kind: Int) {
    private val preferences by lazy {
        ServiceLocator.requireApplication().getSharedPreferences("choice_cmp", android.content.Context.MODE_PRIVATE)
    }

    fun getString(key: Int): String = preferences.getString(key.toString(), "") ?: ""

    fun putString(key: Int, value: String) = preferences.edit().putString(key.toString(), value).apply()

    /** The stored value of [key] (38: the US-privacy string). */
    fun setRevision(key: Int): String = getString(key)

    /** Characters [start, end) of the stored US-privacy string, "" when it is shorter. */
    fun getValue(start: Int, end: Int): String = getString(US_PRIVACY).let { if (it.length >= end) it.substring(start, end) else "" }

    /** Storage-disclosure JSON to its rows (kind 5). */
    fun toDisclosures(json: String): List<DisclosureInfo> {
        val array = JSONObject(json).optJSONArray("disclosures") ?: return emptyList()
        return List(array.length()) { index ->
            val item = array.getJSONObject(index)
            val purposes = item.optJSONArray("purposes")
            DisclosureInfo(
                item.optString("identifier"),
                item.optString("type"),
                if (item.has("maxAgeSeconds")) item.optLong("maxAgeSeconds").toString() else "",
                item.optString("domain"),
                if (purposes == null) "" else (0 until purposes.length()).joinToString(", ") { purposes.get(it).toString() },
            )
        }
    }

    /** Google vendors JSON to their names by id (kind 6). */
    fun toGoogleVendors(json: String): Map<Int, String> {
        val vendors = JSONObject(json).optJSONObject("vendors") ?: return emptyMap()
        return vendors.keys().asSequence().associate { it.toInt() to vendors.getJSONObject(it).optString("name") }
    }

    companion object {
        const val PURPOSES = 1
        const val SPECIAL_FEATURES = 2
        const val GOOGLE_BASIC_CONSENTS = 3
        const val SAVED_CONFIG = 4
        const val US_PRIVACY = 38

        /** Keeps the US-privacy string "1" + notice + opt-out + LSPA, each 2 = "Y" and 1 = "N". */
        @JvmStatic
        fun setChoices(holder: ArrayHolder, notice: Int, optOut: Int, lspa: Int) {
            fun letter(choice: Int) = if (choice == 2) 'Y' else 'N'
            holder.putString(US_PRIVACY, "1${letter(notice)}${letter(optOut)}${letter(lspa)}")
        }
    }
}

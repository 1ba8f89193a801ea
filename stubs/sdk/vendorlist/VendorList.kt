// Stand-in for the consent SDK's vendor-list model (the IAB global vendor list as the SDK keeps it): purposes
// (categories), special features (features), stacks (groups), vendors, plus the special purposes and features that
// need no consent.
package vendorlist

import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** An entry of the vendor list: its id and its name. */
open class ItemData(@JvmField val id: Int, @JvmField val label: String)

/** An entry with a description and a legal text, shown in the item detail dialog. */
open class LinkItemData(id: Int, label: String, private val description: String, private val details: String) :
    ItemData(id, label) {
    fun description() = description

    fun details() = details
}

/** A purpose. */
class CategoryEntry(id: Int, label: String, description: String, details: String) : LinkItemData(id, label, description, details)

/** A special feature (needs an opt-in), or a special purpose or feature (only disclosed). */
class FeatureEntry(id: Int, label: String, description: String, details: String) : LinkItemData(id, label, description, details)

/** A stack: a named group of purposes and special features. */
class GroupEntry(
    id: Int,
    label: String,
    @JvmField val description: String,
    @JvmField val categoryIds: List<Int>,
    @JvmField val featureIds: List<Int>,
) : ItemData(id, label)

/** A vendor; deletedAt is set once it left the list. */
class VendorEntry(
    id: Int,
    label: String,
    @JvmField val categoryIds: Set<Int>,
    @JvmField val legitimateInterestIds: Set<Int>,
    @JvmField val featureIds: Set<Int>,
    @JvmField val specialPurposeIds: Set<Int>,
    @JvmField val policyUrl: String,
    @JvmField val disclosureUrl: String,
    @JvmField val cookieMaxAgeSeconds: Long?,
    @JvmField val usesNonCookieAccess: Boolean,
    @JvmField val deletedAt: Date?,
) : ItemData(id, label)

class ConsentConfig(
    @JvmField val version: Int,
    @JvmField val lastUpdated: Date?,
    @JvmField val categories: Map<String, CategoryEntry>,
    @JvmField val features: Map<String, FeatureEntry>,
    @JvmField val specialPurposes: Map<String, FeatureEntry>,
    @JvmField val otherFeatures: Map<String, FeatureEntry>,
    @JvmField val groups: Map<String, GroupEntry>,
    @JvmField val vendors: Map<String, VendorEntry>,
) {
    companion object {
        /** Reads the vendor-list JSON (the IAB layout; names and descriptions already in the wanted language). */
        @JvmStatic
        fun parse(json: JSONObject): ConsentConfig = ConsentConfig(
            json.optInt("vendorListVersion"),
            parseDate(json.optString("lastUpdated")),
            entries(json.optJSONObject("purposes")) { CategoryEntry(it.getInt("id"), it.getString("name"), it.optString("description"), legal(it)) },
            entries(json.optJSONObject("specialFeatures")) { FeatureEntry(it.getInt("id"), it.getString("name"), it.optString("description"), legal(it)) },
            entries(json.optJSONObject("specialPurposes")) { FeatureEntry(it.getInt("id"), it.getString("name"), it.optString("description"), legal(it)) },
            entries(json.optJSONObject("features")) { FeatureEntry(it.getInt("id"), it.getString("name"), it.optString("description"), legal(it)) },
            entries(json.optJSONObject("stacks")) {
                GroupEntry(it.getInt("id"), it.getString("name"), it.optString("description"), ints(it.optJSONArray("purposes")), ints(it.optJSONArray("specialFeatures")))
            },
            entries(json.optJSONObject("vendors")) {
                VendorEntry(
                    it.getInt("id"), it.getString("name"),
                    ints(it.optJSONArray("purposes")).toSet(), ints(it.optJSONArray("legIntPurposes")).toSet(),
                    ints(it.optJSONArray("specialFeatures")).toSet(), ints(it.optJSONArray("specialPurposes")).toSet(),
                    it.optString("policyUrl"), it.optString("deviceStorageDisclosureUrl"),
                    if (it.has("cookieMaxAgeSeconds")) it.getLong("cookieMaxAgeSeconds") else null,
                    it.optBoolean("usesNonCookieAccess"), parseDate(it.optString("deletedDate")),
                )
            },
        )

        private fun legal(item: JSONObject): String {
            val illustrations = item.optJSONArray("illustrations") ?: return item.optString("descriptionLegal")
            return (0 until illustrations.length()).joinToString("\n\n") { illustrations.getString(it) }
        }

        private fun ints(array: JSONArray?): List<Int> = if (array == null) emptyList() else List(array.length()) { array.getInt(it) }

        private fun <T> entries(json: JSONObject?, read: (JSONObject) -> T): Map<String, T> {
            val result = LinkedHashMap<String, T>()
            json?.keys()?.forEach { key -> result[key] = read(json.getJSONObject(key)) }
            return result
        }

        private fun parseDate(text: String): Date? {
            if (text.isEmpty()) return null
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.parse(text)
        }
    }
}

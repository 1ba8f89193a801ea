// Stand-in for the consent SDK's Google-basic-consent mapper: purpose names by purpose id.
package mapper

import org.json.JSONObject

class GbcMapper {
    fun purposes(json: String): Map<Int, String> {
        val purposes = JSONObject(json).optJSONObject("purposes") ?: return emptyMap()
        return purposes.keys().asSequence().associate { it.toInt() to purposes.getString(it) }
    }
}

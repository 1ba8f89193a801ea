// Stand-in for the consent SDK's geo-IP response mapper: the country code of the answer.
package provider

import org.json.JSONObject

class ResponseMapper(@JvmField val kind: Int) {
    fun country(json: String): String = JSONObject(json).optString("country").uppercase()
}

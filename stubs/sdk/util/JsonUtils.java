// Stand-in for the Open Measurement SDK's JSON helper (not served).
package util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // A key the object rejects is left out.
        }
    }
}

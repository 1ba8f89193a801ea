/*
 * Copies the JSON array under a key into a fresh list of strings or of ints, keeping array order.
 */
package util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The consent code's readers of a JSON array under a key as a list of strings or ints, empty when the key is absent. */
public final class JsonLists {
    private JsonLists() {
    }

    public static List<String> strings(String key, JSONObject json) throws JSONException {
        List<String> values = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        // The loop condition doubles as the absence check: a missing key, or a value that is not
        // an array, leaves the list empty.
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(array.getString(i));
        }
        return values;
    }

    public static List<Integer> ints(String key, JSONObject json) throws JSONException {
        List<Integer> values = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            // An element that cannot be read as an int throws JSONException out of the method, so
            // no partial list is returned.
            values.add(array.getInt(i));
        }
        return values;
    }
}

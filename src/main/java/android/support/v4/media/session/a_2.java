package android.support.v4.media.session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * R8-merged helpers under the name the files use: the consent code's
 * JSON readers e (string array) and b (int array), empty when the key is absent; a = the name of a consent
 * analytics element type.
 */
public final class a_2 {
    private a_2() {
    }

    public static List<String> e(String key, JSONObject json) throws JSONException {
        List<String> values = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(array.getString(i));
        }
        return values;
    }

    public static List<Integer> b(String key, JSONObject json) throws JSONException {
        List<Integer> values = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(array.getInt(i));
        }
        return values;
    }

    public static String a(int elementType) {
        switch (elementType) {
            case 2:
                return "NON_IAB_VENDOR";
            case 8:
                return "IAB_VENDOR";
            case 10:
                return "GOOGLE_VENDOR";
            default:
                return "ELEMENT_" + elementType;
        }
    }
}

/*
 * Rebuilds a URL's query as a flat list in query order, each parameter's name followed by its
 * value.
 */
package util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/** The list that okhttp3.HttpUrl keeps privately for its query: names and values in turn, null without a query. */
public final class HttpUrlQuery {
    private HttpUrlQuery() {
    }

    public static List<String> namesAndValues(HttpUrl url) {
        if (url.query() == null) {
            return null;
        }
        List<String> namesAndValues = new ArrayList<>();
        for (int i = 0; i < url.querySize(); i++) {
            namesAndValues.add(url.queryParameterName(i));
            // A parameter without an equals sign has a null value, kept in its slot so names stay
            // at even indexes: a=1&b gives [a, 1, b, null].
            namesAndValues.add(url.queryParameterValue(i));
        }
        return namesAndValues;
    }
}

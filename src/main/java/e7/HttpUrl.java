package e7;

import java.util.ArrayList;
import java.util.List;

/** okhttp3.HttpUrl under the name the files use: d = host, g = the query's names and values in turn (null without a query). */
public final class HttpUrl {
    public final String d;
    public final List<String> g;

    HttpUrl(okhttp3.HttpUrl url) {
        this.d = url.host();
        if (url.query() == null) {
            this.g = null;
        } else {
            this.g = new ArrayList<>();
            for (int i = 0; i < url.querySize(); i++) {
                g.add(url.queryParameterName(i));
                g.add(url.queryParameterValue(i));
            }
        }
    }
}

package app.settings;

import java.net.URL;

public final class Resource {
    public final String mimeType;
    public final String name;
    public final URL url;

    /**
     * Argument order is name, url, mimeType, not the field order.
     */
    public Resource(String str, URL url, String str2) {
        this.name = str;
        this.url = url;
        this.mimeType = str2;
    }
}

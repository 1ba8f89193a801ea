/*
 * Holds a resource's name, URL and MIME type in final fields; the constructor takes name first and
 * mimeType last.
 */
package app.settings;

import java.net.URL;

public final class Resource {
    public final String mimeType;
    public final String name;
    public final URL url;

    public Resource(String name, URL url, String mimeType) {
        this.name = name;
        this.url = url;
        this.mimeType = mimeType;
    }
}

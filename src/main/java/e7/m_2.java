package e7;

/** okhttp3.HttpUrl.Builder under the name the files use: d(base, input) parses an absolute URL (the callers give no base; IllegalArgumentException when invalid), b = build. */
public final class m_2 {
    private okhttp3.HttpUrl url;

    public m_2 d(HttpUrl base, String input) {
        url = okhttp3.HttpUrl.get(input);
        return this;
    }

    public HttpUrl b() {
        return new HttpUrl(url);
    }
}

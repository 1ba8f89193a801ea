/*
 * Lists the three content modes, each carrying the lowercase label that toString returns instead
 * of the constant name.
 */
package app.settings;

public enum ContentMode {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String label;

    ContentMode(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}

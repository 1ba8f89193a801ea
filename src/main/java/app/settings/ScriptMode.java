/*
 * Lists the script modes, with toString returning each constant's lowercase label, such as "none"
 * for NONE.
 */
package app.settings;

public enum ScriptMode {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String label;

    ScriptMode(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}

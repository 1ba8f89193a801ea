/*
 * Fixed default settings; fallbackMode is initialised from primaryMode, which is declared above
 * it, so both are NATIVE.
 */
package app.settings;

public final class Defaults {
    public final SourceKind source = SourceKind.VIDEO;
    public final TrackingMode tracking = TrackingMode.ONE_PIXEL;
    public final ScriptMode primaryMode = ScriptMode.NATIVE;
    public final ScriptMode fallbackMode = primaryMode;
    public final boolean enabled = true;
}

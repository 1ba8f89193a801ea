// The measured content kind that Defaults names (the OM SDK's creative type).
package app.settings;

/**
 * Has a single constant, so every use names VIDEO.
 */
public enum SourceKind {
    VIDEO
}

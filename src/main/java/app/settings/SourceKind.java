// The measured content kind that Defaults names (missing from the first commit; the OM SDK's creative type).
package app.settings;

public enum SourceKind {
    VIDEO
}

// The impression kind that Defaults names (missing from the first commit; the OM SDK's impression type).
package app.settings;

public enum TrackingMode {
    ONE_PIXEL
}

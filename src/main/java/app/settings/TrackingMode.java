// The impression kind that Defaults names (the OM SDK's impression type).
package app.settings;

public enum TrackingMode {
    /**
     * The only constant, so any switch over this enum has one case.
     */
    ONE_PIXEL
}

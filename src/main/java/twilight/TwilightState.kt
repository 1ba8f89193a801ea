// Appcompat's TwilightManager.TwilightState (package-private in the library) as ConsentConfigHandler's copy of
// TwilightManager (kind 6) holds it.
package twilight

/**
 * Mutable, and both fields start unset: not night, with a next-update time of zero.
 */
class TwilightState {
    @JvmField var isNight: Boolean = false
    @JvmField var nextUpdate: Long = 0L
}

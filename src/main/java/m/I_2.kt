// Shim: appcompat's TwilightManager.TwilightState under the name ConsentConfigHandler's dead library role uses.
package m

class I_2 {
    @JvmField var isNight: Boolean = false
    @JvmField var nextUpdate: Long = 0L
}

// Okio's ByteString as ConsentProvider's copy of decodeHex/encodeUtf8 builds it (text: its cached UTF-8); the real
// one's constructor and cache are internal to okio.
package bytes

class ByteData(@JvmField val data: ByteArray) {
    /**
     * Starts null and the class never fills it, so callers set it.
     */
    @JvmField
    var text: String? = null
}

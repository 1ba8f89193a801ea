// Shim: okio's ByteString as ConsentProvider's dead copy of decodeHex/encodeUtf8 builds it (text: the cached UTF-8).
package bytes

class ByteData(@JvmField val data: ByteArray) {
    @JvmField
    var text: String? = null
}

// Shim: okio's decodeHexDigit under the name ConsentProvider's dead hex decoder calls.
package hex

object HexUtil {
    @JvmStatic
    fun digit(c: Char): Int = Character.digit(c, 16).also { require(it >= 0) { "Unexpected hex digit: $c" } }
}

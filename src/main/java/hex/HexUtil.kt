// Okio's decodeHexDigit (internal to okio) as ConsentProvider's copy of decodeHex calls it.
package hex

object HexUtil {
    /**
     * Returns 0 to 15 for a hex character of either case, so 'f' gives 15. Any other character
     * throws IllegalArgumentException.
     */
    @JvmStatic
    fun digit(c: Char): Int = Character.digit(c, 16).also { require(it >= 0) { "Unexpected hex digit: $c" } }
}

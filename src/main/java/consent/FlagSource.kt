// The Measurement SDK's flag-default supplier interface (obfuscated in that SDK, which isn't served) that
// ConsentProvider's copy of its flag table implements.
package consent

interface FlagSource {
    /**
     * The value is untyped and may be null; callers must cast it.
     */
    fun getFlagValue(): Any?
}

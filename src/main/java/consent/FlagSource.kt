// Shim: the Measurement SDK's flag-default supplier interface that ConsentProvider's dead flag table implements.
package consent

interface FlagSource {
    fun getFlagValue(): Any?
}

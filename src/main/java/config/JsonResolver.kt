// The consent SDK's JSON resolver: turns a fetched JSON text into its model (ConsentConfigHandler implements it for
// the portal configuration and the CMP list). UiLabelsResolver is the same SDK interface as ConsentProvider names it.
package config

interface JsonResolver {
    fun c(s1: String): Any
}

// The consent SDK's JSON resolver: turns a fetched JSON text into its model (ConsentConfigHandler implements it for
// the portal configuration and the CMP list, ConsentProvider for the UI labels).
package config

interface JsonResolver {
    /**
     * Returns Any, so each caller must cast the result to the model it expects.
     */
    fun resolve(json: String): Any
}

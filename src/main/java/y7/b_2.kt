// The consent SDK's JSON resolver: turns a fetched JSON text into its model (ConsentConfigHandler implements it).
package y7

interface b_2 {
    fun c(s1: String): Any
}

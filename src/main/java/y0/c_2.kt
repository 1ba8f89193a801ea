// Shims: lifecycle's CreationExtras (c_2: its map a) and MutableCreationExtras (d_2) as ConsentConfigHandler's dead
// view-model provider role (kind 16) builds them.
package y0

open class c_2 {
    @JvmField
    val a: MutableMap<Any?, Any?> = LinkedHashMap()
}

class d_2(initial: c_2) : c_2() {
    init {
        a.putAll(initial.a)
    }
}

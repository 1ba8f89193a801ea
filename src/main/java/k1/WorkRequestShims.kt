// Shims: WorkManager's OneTimeWorkRequest, Constraints and content-URI triggers under the names ConsentConfigHandler's dead
// library role (kind 3) uses.
package k1

import java.util.UUID

class o {
    @JvmField var a: UUID? = null
    @JvmField var b: t1.i_2? = null
    @JvmField var c: Set<String>? = null
}

class e_2 {
    @JvmField val a: MutableSet<Any> = LinkedHashSet()
}

class c_2(kind: Int) {
    @JvmField var a: Int = 1
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Boolean = false
    @JvmField var e: Boolean = false
    @JvmField var f: Long = -1L
    @JvmField var g: Long = -1L
    @JvmField var h: e_2 = e_2()

    companion object {
        @JvmField
        val i = c_2(0)
    }
}

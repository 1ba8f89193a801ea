// Shim: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name the code uses.
package z6

object s_2 {
    @JvmStatic
    fun a(jClass: Class<*>): e_2 = e_2(jClass)
}

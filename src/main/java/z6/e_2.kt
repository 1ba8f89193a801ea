// Shim: kotlin.jvm.internal.ClassReference under the name the code uses (a: the Java class; b: the function classes
// by arity).
package z6

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class e_2(@JvmField val a: Class<*>) : E6.b_2<Any>, KClass<Any> by (a.kotlin as KClass<Any>) {
    override fun equals(other: Any?) = other is e_2 && other.a == a

    override fun hashCode() = a.hashCode()

    override fun toString() = a.toString()

    companion object {
        @JvmField
        val b: Map<Class<*>, Int> = (0..22).associateBy { Class.forName("kotlin.jvm.functions.Function$it") }
    }
}

// The function classes by arity, as kotlin.jvm.internal.ClassReference keeps them (privately) for its isInstance.
package util

object FunctionClasses {
    /**
     * Keys are Function0 through Function22, loaded by name when the object is first initialised;
     * each maps to its arity.
     */
    @JvmField
    val ARITIES: Map<Class<*>, Int> = (0..22).associateBy { Class.forName("kotlin.jvm.functions.Function$it") }
}

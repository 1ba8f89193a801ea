// Shim: kotlin.jvm.JvmClassMappingKt.getJavaObjectType under the name ConsentConfigHandler uses.
package Z3

import kotlin.reflect.KClass

object b_2 {
    @JvmStatic
    fun f(kClass: KClass<*>): Class<*> = kClass.javaObjectType
}

// Shim: kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity under the name the code uses.
package z6

import kotlin.jvm.internal.TypeIntrinsics

object v {
    @JvmStatic
    fun d(arity: Int, value: Any?): Boolean = TypeIntrinsics.isFunctionOfArity(value, arity)
}

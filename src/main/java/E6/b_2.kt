// Shim: kotlin.reflect.KClass under the name the code uses.
package E6

import kotlin.reflect.KClass

interface b_2<T : Any> : KClass<T>

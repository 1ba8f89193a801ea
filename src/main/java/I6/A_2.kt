// Shims: kotlinx.coroutines launch, Job, Dispatchers.IO and GlobalScope under the names the consent code uses.
package I6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object A_2 {
    /** launch(scope, context, start, block); mask is the Kotlin default-argument mask and is not needed here. */
    @JvmStatic
    fun q(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): q0_2 =
        q0_2(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block))
}

class q0_2(@JvmField val job: Job) {
    fun d(cause: Any?) = job.cancel(null)
}

object I_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}

@OptIn(DelicateCoroutinesApi::class)
object T_2 {
    @JvmField
    val y: CoroutineScope = GlobalScope
}

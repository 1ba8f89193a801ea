// Data binding's StateFlowListener collection block, as ConsentConfigHandler launches it: collects the flow for the
// owner's lifetime and hands each value to the bound listener.
package app.bindinglisteners

import config.ConsentConfigHandler
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class StateFlowCollection(
    @JvmField val owner: LifecycleOwner,
    @JvmField val flow: Flow<Any?>,
    @JvmField val handler: ConsentConfigHandler,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the coroutine is cancelled; each value is
        // stored as target only while handler.third is a WeakListener, otherwise that value is
        // dropped and collection goes on.
        flow.collect { (handler.third as? WeakListener)?.target = it }
    }
}

// Data binding's WeakListener (package-private in databinding-runtime), as ConsentConfigHandler builds it: a weak
// reference to the binding, with the observed target.
package app.bindinglisteners

import androidx.databinding.ViewDataBinding
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * As a WeakReference it does not keep the binding alive; once the binding is collected, get()
 * returns null and this reference is enqueued on queue.
 */
class WeakListener(
    binder: ViewDataBinding,
    @JvmField val localFieldId: Int,
    @JvmField val observable: ObservableReference,
    queue: ReferenceQueue<Any?>,
) : WeakReference<ViewDataBinding>(binder, queue) {
    /**
     * Latest value handed over by the flow collector; null until the first emission.
     */
    @JvmField
    var target: Any? = null
}

// Shim: data binding's WeakListener (c: the observed target) under the name ConsentConfigHandler builds.
package app.consent3

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class n(binder: i_2, @JvmField val localFieldId: Int, @JvmField val observable: e_2, queue: ReferenceQueue<Any?>) :
    WeakReference<i_2>(binder, queue) {
    @JvmField
    var c: Any? = null
}

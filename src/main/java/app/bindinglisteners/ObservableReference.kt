// Data binding's ObservableReference (package-private in databinding-runtime), as ConsentConfigHandler implements it.
package app.bindinglisteners

import androidx.lifecycle.LifecycleOwner

/**
 * Implementers add and remove a listener for a given target, and accept a possibly null lifecycle
 * owner.
 */
interface ObservableReference {
    fun removeListener(target: Any?)

    fun addListener(target: Any?)

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)
}

// Data binding's ObservableReference (package-private in databinding-runtime), as ConsentConfigHandler implements it.
package app.consent3

import androidx.lifecycle.LifecycleOwner

interface ObservableReference {
    fun removeListener(target: Any?)

    fun addListener(target: Any?)

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)
}

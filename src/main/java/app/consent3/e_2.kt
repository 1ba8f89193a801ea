// Shim: data binding's ObservableReference (a: remove listener, b: add listener, d: set lifecycle owner) under the
// name ConsentConfigHandler implements.
package app.consent3

import androidx.lifecycle.LifecycleOwner

interface e_2 {
    fun a(obj: Any?)

    fun b(obj: Any?)

    fun d(e: LifecycleOwner?)
}

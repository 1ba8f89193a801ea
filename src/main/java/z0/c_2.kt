// Shim: the ViewModelProvider.VIEW_MODEL_KEY creation-extras key under the name ConsentConfigHandler uses.
package z0

object c_2 {
    @JvmField
    val y: Any = androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY
}

// Shim: firebase-encoders' ObjectEncoder under the name ConsentConfigHandler's dead encoding role uses.
package w4

interface c_2<T> {
    fun a(value: T, output: Any)
}

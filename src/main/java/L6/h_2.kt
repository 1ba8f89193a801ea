// Shim: kotlinx.coroutines.flow.Flow under the name ConsentConfigHandler uses.
package L6

typealias h_2 = kotlinx.coroutines.flow.Flow<Any?>

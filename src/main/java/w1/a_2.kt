// Shim: a library callback interface that ConsentConfigHandler declares; it calls none of its members.
package w1

interface a_2

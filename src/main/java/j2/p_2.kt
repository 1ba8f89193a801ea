// Shims: datatransport's SendRequest (i_2) and a backend-name lambda (p_2) under the names ConsentConfigHandler's
// dead library roles use; g2.d_2 is its Priority.
package j2

class p_2(@JvmField val kind: Int, @JvmField val owner: Any?)

class i_2(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: g2.d_2?)

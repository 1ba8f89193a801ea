// Shims: datatransport's SendRequest (i_2) and a backend-name lambda (p_2) under the names ConsentConfigHandler's
// dead library roles use.
package j2

class p_2(@JvmField val kind: Int, @JvmField val owner: Any?)

class i_2(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: com.google.android.datatransport.Priority?)

// Datatransport's TransportContext (its AutoValue implementation) as ConsentConfigHandler's copy of
// TransportContext.Builder builds it; the real one can only be built through TransportContext.builder().
package transport

import com.google.android.datatransport.Priority

/**
 * Keeps the backend name, optional extras bytes and optional priority as passed; as a plain class,
 * equality is by identity.
 */
class TransportContext(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: Priority?)

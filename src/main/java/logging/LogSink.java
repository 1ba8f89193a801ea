// Shim: datatransport's Transformer (an event into its encoded bytes) under the name RegistrarAdapter implements.
package logging;

import com.google.android.datatransport.Transformer;

public interface LogSink extends Transformer<Object, Object> {
}

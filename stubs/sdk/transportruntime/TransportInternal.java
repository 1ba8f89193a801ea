// Stand-in for transport-runtime's transport class (package-private there): a transport that knows its context.
package transportruntime;

import com.google.android.datatransport.runtime.TransportContext;

public interface TransportInternal {
    TransportContext getTransportContext();
}

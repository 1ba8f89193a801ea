// Stand-in for Crashlytics' report queue (firebase-crashlytics internals): the transport its reports go through.
package sending;

import com.google.android.datatransport.Transport;

public class Sender {
    public final Transport<?> transport;

    public Sender(Transport<?> transport) {
        this.transport = transport;
    }
}

// Stand-in for the Open Measurement SDK's ad session (the OM SDK is not served): its state, observers and publisher.
package adsession;

import java.util.ArrayList;
import java.util.List;

public class AdSession {
    public boolean finished;
    public final List<Object> obstructions = new ArrayList<>();
    public final List<Object> listeners = new ArrayList<>();
    public Publisher publisher;
    /** The errors reported to the session, as "code: message". */
    public final List<String> errors = new ArrayList<>();

    public AdSession(Publisher publisher) {
        this.publisher = publisher;
    }

    public void reportError(String message, int code) {
        errors.add(code + ": " + message);
    }
}

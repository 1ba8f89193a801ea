// Stand-in for Firebase components' optional provider (internal to firebase-components): set once, handed to its consumer.
package components;

import providers.Consumer;
import providers.Value;

public class DefaultProvider {
    public static final Value UNSET = () -> null;
    public volatile Value provided = UNSET;
    public Consumer consumer;

    public DefaultProvider(Consumer consumer) {
        this.consumer = consumer;
    }
}

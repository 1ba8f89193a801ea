// The Kotlin stdlib's platform Random base (internal there, so written here): a source of java.util.Random.
package app.random;

import java.util.Random;

public abstract class AbstractPlatformRandom {
    /**
     * Subclasses decide which java.util.Random instance callers receive.
     */
    public abstract Random getRandom();
}

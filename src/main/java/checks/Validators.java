/*
 * Guards a size argument: a non-negative value is returned unchanged, and a negative one throws
 * with the name and value in the message.
 */
package checks;

/**
 * The expected-size check that the components make before building their maps (Guava's
 * CollectPreconditions.checkNonNegative; Guava is not served).
 */
public final class Validators {
    private Validators() {
    }

    public static int checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

/*
 * Folds one field at a time into a running hash; chaining calls makes the result depend on field
 * order.
 */
package util;

import java.util.Objects;

/** Steps of the data classes' hashCode, each (hash + the value's hash) * factor. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int add(int value, int hash, int factor) {
        // For example, hash 1, value 5 and factor 31 give (1 + 5) * 31 = 186; int overflow wraps
        // silently.
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int add(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** As add, a null value counting 0. */
    public static int addNullable(int hash, int factor, String value) {
        return (hash + Objects.hashCode(value)) * factor;
    }
}

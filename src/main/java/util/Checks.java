/*
 * Two static helpers that throw on their failing path: the enum check only when the code is 0,
 * failFor on every call.
 */
package util;

/**
 * Checks kept as calls: the null check of an enum kept as its code (0 stands for null), and the failure thrown
 * where a removed call was, naming the value it was called for.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkEnumNotNull(String name, int code) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    /**
     * Always throws; string concatenation prints a null value as null.
     */
    public static void failFor(Object value) {
        throw new IllegalStateException("Called for " + value);
    }
}

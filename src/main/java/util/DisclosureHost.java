package util;

/** Kotlin's CollectionsKt.throwCountOverflow under the name the code uses. */
public final class DisclosureHost {
    private DisclosureHost() {
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}

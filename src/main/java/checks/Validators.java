package checks;

/** Guava's CollectPreconditions.checkNonNegative under the name the components use. */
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

package I0;

/** R8-outlined hashCode steps and string concatenation (m) under the name the files use. */
public final class a_2 {
    private a_2() {
    }

    public static int c(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static String m(String first, String second) {
        return first + second;
    }

    public static int d(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}

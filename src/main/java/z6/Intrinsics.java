package z6;

/** kotlin.jvm.internal.Intrinsics under the name the files use: argument order as they call it. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return j_2.a(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return j_2.a(first, second);
    }

    public static void b(Object value) {
        j_2.b(value);
    }

    public static void d(String expression, Object value) {
        j_2.d(expression, value);
    }

    public static void e(String name, Object value) {
        j_2.e(name, value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        j_2.j(propertyName);
    }
}

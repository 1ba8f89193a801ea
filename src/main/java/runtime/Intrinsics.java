package runtime;

import z6.j_2;

/** kotlin.jvm.internal.Intrinsics under the name the files use: argument order as they call it. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return j_2.a(first, second);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        j_2.d(expression, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        j_2.e(name, value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        j_2.j(propertyName);
    }
}

package checks;

import z6.j_2;

/** kotlin.jvm.internal.Intrinsics under the name the files use: argument order as they call it. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        j_2.e(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        j_2.d(expression, value);
    }

    public static void checkNotNull(Object value) {
        j_2.b(value);
    }
}

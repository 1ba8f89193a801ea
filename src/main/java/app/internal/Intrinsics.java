package app.internal;

import z6.j_2;

/** kotlin.jvm.internal.Intrinsics under the name the view-model factory uses. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void throwUninitialized(String propertyName) {
        j_2.j(propertyName);
    }
}

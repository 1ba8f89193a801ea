// Shim: the null check that ads/measurement calls under this name (kotlin.jvm.internal.Intrinsics.checkNotNull).
package android.support.v4.media.session;

import kotlin.jvm.internal.Intrinsics;

public final class NullCheck {
    private NullCheck() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}

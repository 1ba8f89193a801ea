package m6;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt under the name the files use: N = joinToString (mask bits mark the defaulted arguments), d0 = toSet. */
public final class i_2 {
    private i_2() {
    }

    public static String N(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> java.util.Set<T> d0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}

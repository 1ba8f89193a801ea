package app.collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt under the name the view-model factory uses: joinToString in its
 * default-argument form (mask bits mark the defaulted arguments), first.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return m6.i_2.N(items, separator, prefix, postfix, transform, mask);
    }

    public static Object first(List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}

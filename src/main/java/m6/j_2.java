package m6;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.ArraysKt/CollectionsKt under the name the files use: x = asList, A = throwIndexOverflow. */
public final class j_2 {
    private j_2() {
    }

    public static <T> List<T> x(T[] array) {
        return ArraysKt.asList(array);
    }

    public static void A() {
        CollectionsKt.throwIndexOverflow();
    }
}

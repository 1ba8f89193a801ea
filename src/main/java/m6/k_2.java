package m6;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the files use: B = collectionSizeOrDefault. */
public final class k_2 {
    private k_2() {
    }

    public static int B(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

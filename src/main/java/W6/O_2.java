package W6;

import S6.a_2;

import java.lang.annotation.Annotation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx plugin helpers under the name the files use: b = EMPTY_SERIALIZER_ARRAY, d = createMarkedEnumSerializer, f = throwMissingFieldException. */
public final class O_2 {
    public static final a_2[] b = new a_2[0];

    private O_2() {
    }

    public static <E extends Enum<E>> a_2<E> d(String serialName, E[] values, String[] names, Annotation[][] annotations) {
        return a_2.of(EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations));
    }

    public static void f(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}

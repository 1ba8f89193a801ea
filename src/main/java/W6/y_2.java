package W6;

import S6.a_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx GeneratedSerializer under the name the files use: b = childSerializers, d = typeParametersSerializers. */
public interface y_2<T> extends a_2<T>, GeneratedSerializer<T> {
    a_2[] b();

    a_2[] d();

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return d();
    }
}

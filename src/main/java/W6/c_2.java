package W6;

import S6.a_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx ArrayListSerializer under the name the files use. */
public final class c_2<E> extends a_2.Of<List<E>> {
    public c_2(KSerializer<E> elementSerializer) {
        super(BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}

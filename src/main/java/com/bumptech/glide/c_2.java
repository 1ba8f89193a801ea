package com.bumptech.glide;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx BuiltinSerializersKt.getNullable under the name the serializers use (s). */
public final class c_2 {
    private c_2() {
    }

    public static <T> KSerializer<T> s(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}

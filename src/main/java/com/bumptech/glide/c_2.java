package com.bumptech.glide;

import S6.a_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx BuiltinSerializersKt.getNullable under the name the serializers use (s). */
public final class c_2 {
    private c_2() {
    }

    public static <T> a_2<T> s(KSerializer<T> serializer) {
        return a_2.of(BuiltinSerializersKt.getNullable(serializer));
    }
}

package com.bumptech.glide;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** R8-merged helpers under the name the files use: s = kotlinx BuiltinSerializersKt.getNullable, r = KClass.getQualifiedName, g = kotlin.ResultKt.createFailure. */
public final class c_2 {
    private c_2() {
    }

    public static <T> KSerializer<T> s(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static String r(kotlin.reflect.KClass<?> kClass) {
        return kClass.getQualifiedName();
    }

    /** kotlin.ResultKt.createFailure: a failed Result's value for the throwable. */
    public static Object g(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

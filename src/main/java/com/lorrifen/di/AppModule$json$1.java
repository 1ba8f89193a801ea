package com.lorrifen.di;

import X6.d_2;

import l6.s_2;

import y6.l_2;

import kotlin.jvm.internal.Intrinsics;
import z6.k_2;

final class AppModule$json$1 extends k_2 implements l_2 {
    public static final AppModule$json$1 instance = new AppModule$json$1();

    public AppModule$json$1() {
        super(1);
    }

    /**
     * Runs on the builder copied from the default Json, and sets d and c to true there. Returns
     * s_2.a.
     */
    @Override
    public final Object f(Object obj) {
        d_2 builder = (d_2) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.d = true;
        builder.c = true;
        return s_2.a;
    }
}

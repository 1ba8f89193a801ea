package com.lorrifen.di;

import kotlinx.serialization.json.JsonBuilder;

import l6.s_2;

import y6.l_2;

import z6.j_2;
import z6.k_2;

final class AppModule$json$1 extends k_2 implements l_2 {
    public static final AppModule$json$1 instance = new AppModule$json$1();

    public AppModule$json$1() {
        super(1);
    }

    /**
     * Runs on the builder copied from the default Json, and sets isLenient and ignoreUnknownKeys
     * to true there. Returns s_2.a.
     */
    @Override
    public final Object f(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        j_2.e("$this$Json", builder);
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
        return s_2.a;
    }
}

package com.lorrifen.di;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppModule$json$1 extends Lambda implements Function1 {
    public static final AppModule$json$1 instance = new AppModule$json$1();

    public AppModule$json$1() {
        super(1);
    }

    /**
     * Runs on the builder copied from the default Json, and sets isLenient and ignoreUnknownKeys
     * to true there. Returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object builderArg) {
        JsonBuilder builder = (JsonBuilder) builderArg;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}

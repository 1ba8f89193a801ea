/*
 * Supplies the do-nothing URL function that post$default substitutes when its mask selects the
 * default; invoke only checks that the builder is non-null and returns Unit.
 */
package com.lorrifen.core.network;

import okhttp3.HttpUrl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NewsClient$post$1 extends Lambda implements Function1 {
    public static final NewsClient$post$1 INSTANCE = new NewsClient$post$1();

    public NewsClient$post$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object builderArg) {
        Intrinsics.checkNotNullParameter((HttpUrl.Builder) builderArg, "$this$null");
        return Unit.INSTANCE;
    }
}

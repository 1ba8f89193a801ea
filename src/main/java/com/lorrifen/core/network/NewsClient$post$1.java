package com.lorrifen.core.network;

import okhttp3.HttpUrl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import z6.j_2;
import kotlin.jvm.internal.Lambda;

final class NewsClient$post$1 extends Lambda implements Function1 {
    public static final NewsClient$post$1 INSTANCE = new NewsClient$post$1();

    public NewsClient$post$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        j_2.e("$this$null", (HttpUrl.Builder) obj);
        return Unit.INSTANCE;
    }
}

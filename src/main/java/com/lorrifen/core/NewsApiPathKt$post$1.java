/*
 * Function object that, given an HttpUrl.Builder, adds every entry of the captured path's query as
 * a query parameter in sorted key order and returns Unit. NewsApiPathKt.post passes it to
 * NewsClient, so the query reaches the request through the builder, which encodes it.
 */
package com.lorrifen.core;

import okhttp3.HttpUrl;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NewsApiPathKt$post$1 extends Lambda implements Function1 {
    public final NewsApiPath $path;

    public NewsApiPathKt$post$1(NewsApiPath path) {
        super(1);
        this.$path = path;
    }

    @Override
    public final Object invoke(Object builderArg) {
        HttpUrl.Builder builder = (HttpUrl.Builder) builderArg;
        Intrinsics.checkNotNullParameter(builder, "$this$post");
        Set<Map.Entry<String, String>> entrySet = this.$path.query.entrySet();

        for (Map.Entry<String, String> entry : entrySet) {
            String key = entry.getKey();
            String value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(key, "k");
            builder.addQueryParameter(key, value);
        }
        return Unit.INSTANCE;
    }
}

package com.lorrifen.core;

import e7.m_2;

import java.util.Map;
import java.util.Set;

import l6.Unit;

import y6.Function1;

import z6.Intrinsics;
import z6.Lambda;

/**
 * Copies every query entry into the builder, in key order.
 */
final class NewsApiPathKt$post$1 extends Lambda implements Function1 {
    public final NewsApiPath $path;

    public NewsApiPathKt$post$1(NewsApiPath path) {
        super(1);
        this.$path = path;
    }

    /**
     * Always returns Unit; its only effect is the entries added to the builder.
     */
    @Override
    public final Object invoke(Object obj) {
        m_2 builder = (m_2) obj;
        Intrinsics.e("$this$post", builder);
        Set<Map.Entry<String, String>> entrySet = this.$path.query.entrySet();

        for (Map.Entry<String, String> entry : entrySet) {
            String str = entry.getKey();
            String str2 = entry.getValue();
            Intrinsics.d("k", str);
            builder.a(str, str2);
        }
        return Unit.a;
    }
}

/*
 * Provides the single no-argument factory that ArticleType's lazy serializer holder calls to
 * create the enum serializer. The three serial names and three null annotation rows line up with
 * ArticleType.values() by index, so constants and names must keep the same order.
 */
package com.lorrifen.models;

import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ArticleType$Companion$1 extends Lambda implements Function0 {
    public static final ArticleType$Companion$1 INSTANCE = new ArticleType$Companion$1();

    public ArticleType$Companion$1() {
        super(0);
    }

    // Builds the enum serializer, mapping constants to their lowercase serial names
    @Override
    public final Object invoke() {
        return EnumsKt.createMarkedEnumSerializer("com.lorrifen.models.ArticleType", ArticleType.values(), new String[]{"article", "video", "image"}, new Annotation[][]{null, null, null});
    }
}

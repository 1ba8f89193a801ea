/*
 * Holds the single no-argument factory that the lazy serializer holder in ArticleMedia.Type runs
 * to build the enum serializer. The serial names and the all-null annotation rows pair with
 * Type.values() by position, so reordering the constants changes which name each one gets.
 */
package com.lorrifen.models;

import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ArticleMedia$Type$Companion$1 extends Lambda implements Function0 {
    public static final ArticleMedia$Type$Companion$1 INSTANCE = new ArticleMedia$Type$Companion$1();

    public ArticleMedia$Type$Companion$1() {
        super(0);
    }

    // Builds the enum serializer, mapping constants to their lowercase serial names
    @Override
    public final Object invoke() {
        return EnumsKt.createMarkedEnumSerializer("com.lorrifen.models.ArticleMedia.Type", ArticleMedia.Type.values(), new String[]{"video", "image"}, new Annotation[][]{null, null});
    }
}

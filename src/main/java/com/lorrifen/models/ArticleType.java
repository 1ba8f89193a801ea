/*
 * Enumerates the three article kinds and exposes their serializer through Companion.serializer().
 * That serializer is built on first use through ArticleType$Companion$1 and then cached. The
 * encoded form uses the lowercase names article, video and image.
 */
package com.lorrifen.models;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

public enum ArticleType {
    ARTICLE,
    VIDEO,
    IMAGE;

    public static final Companion Companion = new Companion(0);
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ArticleType$Companion$1.INSTANCE);

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return (KSerializer) ArticleType.serializerLazy.getValue();
        }

        public Companion(int marker) {
            this();
        }
    }
}

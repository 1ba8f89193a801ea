package com.lorrifen.models;

import android.support.v4.media.session.a_2;

import l6.c_2;
import l6.d_2;

import kotlinx.serialization.KSerializer;

/**
 * Serial names are the lowercase forms set in ArticleType$Companion$1. The serializer is built on
 * the first Companion.serializer() call.
 */
public enum ArticleType {
    ARTICLE,
    VIDEO,
    IMAGE;

    public static final Companion Companion = new Companion(0);
    public static final c_2 serializerLazy = a_2.y(d_2.PUBLICATION, ArticleType$Companion$1.INSTANCE);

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

package com.lorrifen.models;

import util.HashCodes;

import U6.e_2;

import W6.J_2;
import W6.O_2;
import W6.Q;
import W6.b0_2;
import W6.y_2;

import Y6.o;

import com.bumptech.glide.c_2;

import ads.loader.d_2;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Article category. When decoding, only id, name and slug are required; color may be absent and is
 * then null.
 */
public final class Category {
    public static final Companion Companion = new Companion(0);
    public final String color;
    public final long id;
    public final String name;
    public final String slug;

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final Q descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Only color is registered as optional (true), which matches the 7 mask in the
            // constructor.
            Q q = new Q("com.lorrifen.models.Category", serializer, 4);
            q.m("id", false);
            q.m("name", false);
            q.m("slug", false);
            q.m("color", true);
            descriptor = q;
        }

        @Override
        public final e_2 e() {
            return descriptor;
        }

        @Override
        public final S6.a_2[] d() {
            return O_2.b;
        }

        @Override
        public final S6.a_2[] b() {
            b0_2 stringSerializer = b0_2.a;
            S6.a_2 colorSerializer = c_2.s(stringSerializer);
            // Order follows the descriptor: id uses J_2.a, name and slug use the bare
            // stringSerializer, and color goes through c_2.s.
            return new S6.a_2[]{J_2.a, stringSerializer, stringSerializer, colorSerializer};
        }

        @Override
        public final Object c(d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            Q descriptor2 = descriptor;
            d_2 input = decoder.c(descriptor2);
            Object color = null;
            String name = null;
            String slug = null;
            int seenFields = 0;
            long id = 0L;
            boolean reading = true;
            // Bits per index are id 1, name 2, slug 4 and color 8. Input with only id, name and
            // slug yields 7 and passes; without slug it yields 3 and fails.
            while (reading) {
                int index = input.s(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.B(descriptor2, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    name = input.J(descriptor2, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    slug = input.J(descriptor2, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    color = input.D(descriptor2, 3, b0_2.a, color);
                    seenFields |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.L(descriptor2);
            return new Category(seenFields, id, name, slug, (String) color);
        }

        @Override
        public final void a(o encoder, Object value) {
            Category value2 = (Category) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value2, "value");
            Q descriptor2 = descriptor;
            o output = encoder.a(descriptor2);
            output.n(descriptor2, 0, value2.id);
            output.v(descriptor2, 1, value2.name);
            output.v(descriptor2, 2, value2.slug);
            // The optional color is written only when set, unless the format encodes defaults
            boolean encodeDefaults = output.x(descriptor2, 3);
            String color = value2.color;
            // Skipping a null color loses nothing. On decode the absent element leaves bit 8 clear
            // and the constructor sets color to null.
            if (encodeDefaults || color != null) {
                output.p(descriptor2, 3, b0_2.a, color);
            }
            output.w(descriptor2);
        }
    }

    public Category(int seenFields, long id, String name, String slug, String color) {
        // id, name and slug are required; color is optional
        if (7 != (seenFields & 7)) {
            $serializer.INSTANCE.getClass();
            O_2.f(seenFields, 7, $serializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.slug = slug;
        // Without bit 8 the color argument is ignored and the field is null.
        if ((seenFields & 8) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
    }

    /**
     * Parameters run name then id, the reverse of the field order. slug becomes the empty string,
     * not null, and color stays null.
     */
    public Category(String name, long id) {
        this.id = id;
        this.name = name;
        this.slug = "";
        this.color = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        if (this.id != category.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, category.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, category.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        int partial = HashCodes.add(HashCodes.add(Long.hashCode(id) * 31, 31, this.name), 31, this.slug);
        String color = this.color;
        return partial + (color == null ? 0 : color.hashCode());
    }

    @Override
    public final String toString() {
        return "Category(id=" + this.id + ", name=" + this.name + ", slug=" + this.slug + ", color=" + this.color + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final S6.a_2 serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(int marker) {
            this();
        }
    }
}

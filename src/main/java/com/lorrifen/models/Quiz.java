package com.lorrifen.models;

import S6.a_2;

import U6.e_2;

import W6.D_2;
import W6.O_2;
import W6.Q;
import W6.b0_2;
import W6.y_2;

import Y6.o;

import ads.loader.d_2;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable quiz entry with a name, a slug and an integer value. All three elements are required
 * when deserializing.
 */
public final class Quiz {

    public static final Companion Companion = new Companion(0);

    // region Main

    public final String name;

    public final String slug;

    public final int value;

    // endregion

    // region Constructor

    // Used by the serializer; seen1 has one bit set per decoded element
    public Quiz(final int seen1,
                final int value,
                final String name,
                final String slug) {
        // The bits follow element order: name = 1, slug = 2, value = 4. This differs from the
        // parameter order (value, name, slug), which callers must follow.
        if ((seen1 & 7) != 7) {
            O_2.f(seen1, 7, $serializer.descriptor);
            throw null;
        }
        this.name = name;
        this.slug = slug;
        this.value = value;
    }

    /**
     * Parameters run name, value, slug. Swapping the two strings still compiles but swaps the
     * fields.
     */
    public Quiz(final String name,
                final int value,
                final String slug) {
        this.name = name;
        this.slug = slug;
        this.value = value;
    }

    // endregion

    // region withValue

    public static Quiz withValue(Quiz copy, final int value) {

        // Builds a new Quiz with the same name and slug and the new value. The fields are final,
        // so copy stays unchanged. A null copy throws NullPointerException.
        String name = copy.name;
        String slug = copy.slug;
        return new Quiz(name, value, slug);
    }

    // endregion

    // region Equals

    @Override
    public boolean equals(final Object o) {

        if (this == o) return true;

        if (!(o instanceof Quiz)) return false;

        if (!Intrinsics.areEqual(this.name, ((Quiz) o).name)) return false;

        if (!Intrinsics.areEqual(this.slug, ((Quiz) o).slug)) return false;

        return this.value == ((Quiz) o).value;
    }

    @Override
    public int hashCode() {

        // name and slug are hashed without a null check, so both must be non-null.
        int result = this.name.hashCode();

        result = (31 * result) + this.slug.hashCode();
        result = (31 * result) + Integer.hashCode(this.value);

        return result;
    }

    // endregion

    // region ToString

    @Override
    public String toString() {
        return "Quiz(name=" + this.name + ", slug=" + this.slug + ", value=" + this.value + ")";
    }

    // endregion

    // region Companion

    public static final class Companion {

        private Companion() {
        }

        public Companion(final int i) {
            this();
        }

        public final a_2 serializer() {
            return Quiz.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements y_2 {

        public static final Quiz.$serializer INSTANCE = new Quiz.$serializer();

        public static final Q descriptor;

        private $serializer() {
        }

        @Override
        public final e_2 e() {
            return Quiz.$serializer.descriptor;
        }

        @Override
        public final a_2[] b() {
            // Entries follow element indices: name, slug, value.
            return new a_2[]{b0_2.a, b0_2.a, D_2.a};
        }

        @Override
        public final Object c(final d_2 decoder) {

            final Q descriptor = Quiz.$serializer.descriptor;
            final d_2 inputClass = decoder.c(descriptor);

            String name = null;
            String slug = null;
            int seen = 0;

            boolean decoding = true;
            int value = 0;

            while (decoding) {
                final int index = inputClass.s(descriptor);

                switch (index) {
                    case -1: {
                        decoding = false;
                    }
                    break;

                    case 0: {
                        name = inputClass.J(descriptor, 0);
                        seen |= 1;
                    }
                    break;

                    case 1: {
                        slug = inputClass.J(descriptor, 1);
                        seen |= 2;
                    }
                    break;

                    case 2: {
                        value = inputClass.z(descriptor, 2);
                        seen |= 4;
                    }
                    break;

                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            inputClass.L(descriptor);

            // Arguments go in the constructor's order (value, name, slug), not element order.
            return new Quiz(seen, value, name, slug);
        }

        @Override
        public final void a(final o encoder, final Object value) {

            final Quiz quiz = (Quiz) value;
            final Q descriptor = Quiz.$serializer.descriptor;
            final o composite = encoder.a(descriptor);

            composite.v(descriptor, 0, quiz.name);
            composite.v(descriptor, 1, quiz.slug);
            composite.l(descriptor, 2, quiz.value);

            composite.w(descriptor);
        }

        @Override
        public final a_2[] d() {
            return O_2.b;
        }

        static {
            final Q serialDescriptor = new Q("com.lorrifen.models.Quiz", INSTANCE, 3);
            serialDescriptor.m("name", false);
            serialDescriptor.m("slug", false);
            serialDescriptor.m("value", false);
            descriptor = serialDescriptor;
        }
    }

    // endregion
}

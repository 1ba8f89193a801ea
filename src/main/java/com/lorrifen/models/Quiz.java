/*
 * Quiz is an immutable record of a name, a slug and an int value, read and written through
 * kotlinx.serialization by the nested $serializer singleton. Decoding gathers the three elements
 * in any order into a bitmask, which the seen1 constructor checks before assigning fields.
 * withValue derives a copy with a new value, leaving the original untouched.
 */
package com.lorrifen.models;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

public final class Quiz {

    public static final Companion Companion = new Companion(0);

    // region Main

    public final String name;

    public final String slug;

    /**
     * value is a primitive, so it defaults to 0 during decoding until its element is read. The
     * constructor rejects input where it never appeared.
     */
    public final int value;

    // endregion

    // region Constructor

    // Used by the serializer; seen1 has one bit set per decoded element
    public Quiz(final int seen1,
                final int value,
                final String name,
                final String slug) {
        // Mask 7 needs name, slug and value. For example, input holding only name and value gives
        // seen1 = 1 | 4 = 5, which fails. Note that this constructor takes value before name,
        // unlike the plain one.
        if ((seen1 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.descriptor);
            throw null;
        }
        this.name = name;
        this.slug = slug;
        this.value = value;
    }

    /**
     * The argument order here is name, value, slug. Swapping the two strings compiles but stores
     * them in the wrong fields.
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

    public static Quiz withValue(Quiz quiz, final int value) {

        // Builds a new Quiz with the same name and slug and the new value. The fields are final,
        // so quiz stays unchanged. A null quiz throws NullPointerException.
        String name = quiz.name;
        String slug = quiz.slug;
        return new Quiz(name, value, slug);
    }

    // endregion

    // region Equals

    @Override
    public boolean equals(final Object o) {

        if (this == o) return true;

        if (!(o instanceof Quiz)) return false;

        // Both strings are compared null-safely, and the int is compared by value last.
        if (!Intrinsics.areEqual(this.name, ((Quiz) o).name)) return false;

        if (!Intrinsics.areEqual(this.slug, ((Quiz) o).slug)) return false;

        return this.value == ((Quiz) o).value;
    }

    @Override
    public int hashCode() {

        // The hash is result * 31 + next over name, slug, value, the same fields that equals
        // compares.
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

        public Companion(final int marker) {
            this();
        }

        public final KSerializer serializer() {
            // It always returns the same singleton.
            return Quiz.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        /**
         * This is the only instance. Its descriptor is built in the static block below.
         */
        public static final Quiz.$serializer INSTANCE = new Quiz.$serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return Quiz.$serializer.descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must follow the descriptor indices: name at 0, slug at 1, value at 2.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(final Decoder decoder) {

            final PluginGeneratedSerialDescriptor descriptor = Quiz.$serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);

            String name = null;
            String slug = null;
            int seen = 0;

            boolean decoding = true;
            int value = 0;

            while (decoding) {
                // This returns each present element's index in input order, or DECODE_DONE once
                // the structure ends.
                final int index = input.decodeElementIndex(descriptor);

                switch (index) {
                    case CompositeDecoder.DECODE_DONE: {
                        decoding = false;
                    }
                    break;

                    case 0: {
                        name = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                    break;

                    case 1: {
                        slug = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                    break;

                    case 2: {
                        value = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                    }
                    break;

                    // Any index other than 0, 1 or 2 fails with UnknownFieldException.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);

            // The arguments follow the seen1 constructor's order, which is value before name and
            // slug.
            return new Quiz(seen, value, name, slug);
        }

        @Override
        public final void serialize(final Encoder encoder, final Object value) {

            final Quiz quiz = (Quiz) value;
            final PluginGeneratedSerialDescriptor descriptor = Quiz.$serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);

            // Elements are written in index order. All three are always written because none is
            // optional.
            composite.encodeStringElement(descriptor, 0, quiz.name);
            composite.encodeStringElement(descriptor, 1, quiz.slug);
            composite.encodeIntElement(descriptor, 2, quiz.value);

            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Three required elements are added, and the order of the addElement calls fixes their
            // indices.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lorrifen.models.Quiz", INSTANCE, 3);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("slug", false);
            serialDescriptor.addElement("value", false);
            descriptor = serialDescriptor;
        }
    }

    // endregion
}

/*
 * Holds two quiz lists, categories and football, as an immutable value with structural equality,
 * and converts it to and from any kotlinx.serialization format. The nested $serializer writes each
 * list only when it differs from an empty list or when the format asks for defaults. On reading,
 * it records in a bit mask which of the two elements appeared, and the mask constructor fills each
 * absent element with an empty list. An empty list skipped on write therefore comes back as an
 * empty list on read. The shared childSerializers array supplies the list serializer for element 0
 * and element 1.
 */
package com.lorrifen.models;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class Quizzes {
    /**
     * Gives access to the serializer through serializer(); the int argument of its public
     * constructor is ignored.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Serializers for element 0 (categories) and element 1 (football), in descriptor order;
     * serialize and deserialize index into this array, so its order must match the addElement
     * calls.
     */
    public static final KSerializer[] childSerializers;
    public final List<Quiz> categories;
    public final List<Quiz> football;

    static {
        // Both entries wrap the same element serializer, Quiz.$serializer.INSTANCE, in a list
        // serializer.
        Quiz.$serializer quizSerializer = Quiz.$serializer.INSTANCE;
        childSerializers = new KSerializer[]{new ArrayListSerializer(quizSerializer), new ArrayListSerializer(quizSerializer)};
    }

    // Used by the serializer: a field whose bit is missing from seenMask falls back to an empty list.
    public Quizzes(int seenMask, List categories, List football) {
        EmptyList empty = EmptyList.INSTANCE;
        // Bit value 1 marks categories as read and bit value 2 marks football; for example
        // seenMask 2 gives empty categories and the decoded football list, and seenMask 3 keeps
        // both arguments.
        if ((seenMask & 1) == 0) {
            this.categories = empty;
        } else {
            this.categories = categories;
        }
        if ((seenMask & 2) == 0) {
            this.football = empty;
        } else {
            this.football = football;
        }
    }

    /**
     * Rejects null lists; the lists are stored by reference as given.
     */
    public Quizzes(List<Quiz> categories, List<Quiz> football) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(football, "football");
        this.categories = categories;
        this.football = football;
    }

    // Each set bit in mask keeps the matching field of the given instance.
    public static Quizzes copy(Quizzes quizzes, ArrayList categories, ArrayList football, int mask) {
        List newFootball = football;
        List newCategories = categories;
        if ((mask & 1) != 0) {
            newCategories = quizzes.categories;
        }
        if ((mask & 2) != 0) {
            newFootball = quizzes.football;
        }
        Intrinsics.checkNotNullParameter(newCategories, "categories");
        Intrinsics.checkNotNullParameter(newFootball, "football");
        return new Quizzes(newCategories, newFootball);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quizzes)) {
            return false;
        }
        Quizzes quizzes = (Quizzes) other;
        List otherCategories = quizzes.categories;
        // Lists are compared with equals, so two instances with equal elements in the same order
        // are equal even when the lists are different objects.
        if (!Intrinsics.areEqual(this.categories, otherCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(football, quizzes.football)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * categories hash + football hash, over the same fields equals compares;
        // for example list hashes 2 and 5 give 67.
        int result = categories.hashCode() * 31;
        return football.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Quizzes(categories=" + categories + ", football=" + football + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Names the structure after the class and declares two elements; true marks each
            // element optional, which lets a decoder accept input that omits it.
            final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lorrifen.models.Quizzes", serializer, 2);
            generatedDescriptor.addElement("categories", true);
            generatedDescriptor.addElement("football", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns a new array on each call, holding the same serializers, so callers never
            // receive the static array itself.
            KSerializer[] serializers = Quizzes.childSerializers;
            return new KSerializer[]{serializers[0], serializers[1]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Quizzes quizzes = (Quizzes) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(quizzes, "value");
            PluginGeneratedSerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // An element is written when the format asks to encode defaults or when the list is
            // not equal to the empty default; otherwise an empty categories list is left out of
            // the output.
            boolean encodeCategories = output.shouldEncodeElementDefault(desc, 0);
            EmptyList empty = EmptyList.INSTANCE;
            KSerializer[] serializers = Quizzes.childSerializers;
            List categories = quizzes.categories;
            if (encodeCategories || !Intrinsics.areEqual(categories, empty)) {
                output.encodeSerializableElement(desc, 0, serializers[0], categories);
            }
            // Football follows the same rule as categories, at index 1.
            boolean encodeFootball = output.shouldEncodeElementDefault(desc, 1);
            List football = quizzes.football;
            if (encodeFootball || !Intrinsics.areEqual(football, empty)) {
                output.encodeSerializableElement(desc, 1, serializers[1], football);
            }
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = Quizzes.childSerializers;
            Object categories = null;
            boolean reading = true;
            Object football = null;
            // Collects one bit per element seen; a repeated key only sets the same bit again.
            int seenMask = 0;
            while (reading) {
                // Reads element indices until DECODE_DONE; any index other than 0 or 1 fails with
                // UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The value read so far for this index is passed back as the previous
                        // value for the format to use.
                        football = input.decodeSerializableElement(desc, 1, serializers[1], football);
                        seenMask |= 2;
                        continue;
                    }
                    categories = input.decodeSerializableElement(desc, 0, serializers[0], categories);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(desc);
            // Elements never seen are still null here; the mask constructor ignores that null and
            // stores an empty list instead.
            return new Quizzes(seenMask, (List) categories, (List) football);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // Quizzes has no type parameters, so no serializers are supplied.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer serializer() {
            return Quizzes.$serializer.INSTANCE;
        }
    }
}

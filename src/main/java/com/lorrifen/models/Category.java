/*
 * Models a category with a numeric id, a name, a slug and an optional color, and supplies its
 * kotlinx.serialization serializer. Decoding reads the four keys in any order into locals and a
 * bit set. The bit-set constructor requires id, name and slug, while color defaults to null.
 * Encoding always writes the three required elements, and writes color only when it is set or the
 * format asks for defaults. The two-argument constructor builds a category without a slug or color
 * for direct use.
 */
package com.lorrifen.models;

import util.HashCodes;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    public static final Companion Companion = new Companion(0);
    public final String color;
    public final long id;
    public final String name;
    public final String slug;

    /**
     * Element indices 0 to 3 follow the addElement order in the static block; childSerializers,
     * deserialize, serialize and the constructor's masks 7 and 8 all depend on that order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lorrifen.models.Category", serializer, 4);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("slug", false);
            // color is the only element marked optional, which is why the constructor's required
            // mask is 7 rather than 15 and serialize may leave it out.
            generatedDescriptor.addElement("color", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer colorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // Order follows the descriptor: id uses LongSerializer, name and slug use the bare
            // stringSerializer, and color goes through getNullable.
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, colorSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Bits 1, 2, 4 and 8 record id, name, slug and color. Decoding only id, name and slug
            // gives 7, which passes the required check and leaves color null.
            Object color = null;
            String name = null;
            String slug = null;
            int seenFields = 0;
            long id = 0L;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeLongElement(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(desc, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    slug = input.decodeStringElement(desc, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    color = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, color);
                    seenFields |= 8;
                } else {
                    // Any index other than 0 to 3 or DECODE_DONE ends decoding with an error.
                    throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened above and must follow the loop.
            input.endStructure(desc);
            return new Category(seenFields, id, name, slug, (String) color);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Category category = (Category) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(category, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The required elements are written unconditionally in index order.
            output.encodeLongElement(desc, 0, category.id);
            output.encodeStringElement(desc, 1, category.name);
            output.encodeStringElement(desc, 2, category.slug);
            // The optional color is written only when set, unless the format encodes defaults
            boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 3);
            String color = category.color;
            if (encodeDefaults || color != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, color);
            }
            output.endStructure(desc);
        }
    }

    public Category(int seenFields, long id, String name, String slug, String color) {
        // id, name and slug are required; color is optional
        if (7 != (seenFields & 7)) {
            $serializer.INSTANCE.getClass();
            // Trace: input with only id and name gives seenFields 3, and 3 & 7 is 3, not 7, so
            // this call reports slug as missing.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.descriptor);
            // Unreachable, as throwMissingFieldException always throws; it lets the compiler see
            // that the final fields are not left unassigned.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.slug = slug;
        // Bit 8 clear means color was absent, so the color argument is ignored and null is stored
        // even if a value was passed.
        if ((seenFields & 8) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
    }

    /**
     * For direct use: slug becomes the empty string and color null. name comes before id here, the
     * reverse of their serializer order.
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
        // Compares all four fields: the long id with ==, the Strings null-safely.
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
        // Long.hashCode mixes the high and low 32 bits of id. name and slug are folded in through
        // util.HashCodes.add with 31, and a null color adds 0.
        long id = this.id;
        int partial = HashCodes.add(HashCodes.add(Long.hashCode(id) * 31, 31, this.name), 31, this.slug);
        String color = this.color;
        return partial + (color == null ? 0 : color.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field, with a null color shown as "null".
        return "Category(id=" + this.id + ", name=" + this.name + ", slug=" + this.slug + ", color=" + this.color + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            // Returns the generated singleton.
            return $serializer.INSTANCE;
        }

        public Companion(int marker) {
            this();
        }
    }
}

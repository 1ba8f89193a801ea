/*
 * NewsResponse is a generic envelope holding a response string, an Output with a payload of type T
 * and a timestamp, and a cache integer. Because T is only known when used, neither class has a
 * single static serializer. Companion.serializer(typeSerial0) builds a new $serializer around the
 * serializer for T, and that serializer in turn builds an Output serializer from the same
 * typeSerial0 for element 1. At both levels, decoding collects elements into a bitmask and passes
 * it to a constructor that requires every element to be present. Each $serializer instance builds
 * its own descriptor, while each class's static descriptor serves the constructor's missing-field
 * error.
 */
package com.lorrifen.models;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import com.lorrifen.core.serializers.NonIso8601LocalDateTimeSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import java.time.LocalDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

/**
 * The only constructor is the seen1 one, so an instance here comes from decoding or from a caller
 * supplying a full mask of 7.
 */
public final class NewsResponse<T> {

    public static final Companion Companion = new Companion(0);

    /**
     * This is built with a null serializer argument but has the same name and three elements as
     * the descriptor each $serializer builds. It is read only when the constructor reports missing
     * fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    // region Main

    public final String response;

    /**
     * This holds the payload and its timestamp. Its type argument matches the serializer passed to
     * Companion.serializer.
     */
    public final Output<T> output;

    // Serialized as "cache"
    public final int cacheDuration;

    // endregion

    static {
        // Three elements are added, all required. Their order gives response index 0, output index
        // 1 and cache index 2.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lorrifen.models.NewsResponse", null, 3);
        serialDescriptor.addElement("response", false);
        serialDescriptor.addElement("output", false);
        serialDescriptor.addElement("cache", false);
        descriptor = serialDescriptor;
    }

    // region Constructor

    // Used by the serializer; seen1 has one bit set per decoded element
    public NewsResponse(final int seen1,
                        final String response,
                        final Output output,
                        final int cacheDuration) {
        // Mask 7 covers all three elements. For example, an input with response and cache but no
        // output gives seen1 = 1 | 4 = 5, and 5 & 7 is not 7, so decoding fails.
        if ((seen1 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, descriptor);
            throw null;
        }
        this.response = response;
        this.output = output;
        this.cacheDuration = cacheDuration;
    }

    // endregion

    // region Equals

    @Override
    public boolean equals(final Object o) {

        if(this == o) return true;

        if(!(o instanceof NewsResponse)) return false;

        // Intrinsics.areEqual compares null-safely. output equality falls through to
        // Output.equals, which compares data and dataUpdatedAt.
        if(!Intrinsics.areEqual(this.response, ((NewsResponse) o).response)) return false;

        if(!Intrinsics.areEqual(this.output, ((NewsResponse) o).output)) return false;

        // cacheDuration is an int, so it is compared by value.
        return this.cacheDuration == ((NewsResponse) o).cacheDuration;
    }

    @Override
    public int hashCode() {

        // The hash is built as result * 31 + next over response, output and cacheDuration, the
        // same fields equals compares.
        int result = this.response.hashCode();

        result = (31 * result) + this.output.hashCode();
        result = (31 * result) + Integer.hashCode(this.cacheDuration);

        return result;
    }

    // endregion

    // region ToString

    @Override
    public String toString() {
        // The cache value is labelled with its serialized name, cache, rather than the field name.
        return "NewsResponse(response=" + this.response + ", output=" + this.output + ", cache=" + this.cacheDuration + ")";
    }

    // endregion

    // region Companion

    public static final class Companion {

        private Companion() {
        }

        public Companion(final int marker) {
            this();
        }

        /**
         * Each call builds a new serializer. Nothing is cached, so repeated calls with the same
         * typeSerial0 give distinct but equivalent instances.
         */
        public final <T0> KSerializer serializer(final KSerializer typeSerial0) {
            return new $serializer<>(typeSerial0);
        }
    }

    /** Kotlin callers' form of Companion.serializer(...). */
    @SuppressWarnings("unchecked")
    public static <T> KSerializer<NewsResponse<T>> serializer(final KSerializer<T> typeSerial0) {
        // It delegates to the Companion, so both forms build a fresh serializer for the given
        // element serializer.
        return Companion.serializer(typeSerial0);
    }

    public static final class $serializer<T> implements GeneratedSerializer {

        public final PluginGeneratedSerialDescriptor descriptor;
        /**
         * This is not final because it is assigned after the private constructor has built the
         * descriptor. The Output serializer and typeParametersSerializers both read it.
         */
        public KSerializer typeSerial0;

        /**
         * The descriptor is built per instance, with this serializer as its owner, so each type
         * argument gets its own descriptor object.
         */
        private $serializer() {
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lorrifen.models.NewsResponse", this, 3);
            serialDescriptor.addElement("response", false);
            serialDescriptor.addElement("output", false);
            serialDescriptor.addElement("cache", false);
            descriptor = serialDescriptor;
        }

        public $serializer(final KSerializer typeSerial0) {
            // this() runs first and builds the descriptor. Only then is the element serializer
            // stored.
            this();
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 1 needs an Output serializer built from typeSerial0, because Output's payload
            // type is T.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    Output.Companion.serializer(this.typeSerial0),
                    IntSerializer.INSTANCE
            };
        }

        @Override
        public final Object deserialize(final Decoder decoder) {

            final PluginGeneratedSerialDescriptor descriptor = this.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);

            String response = null;
            Object output = null;
            int seen = 0;


            boolean decoding = true;
            // cache defaults to 0 but is never used unless bit 4 is set. Otherwise the constructor
            // throws before assigning it.
            int cache = 0;

            while (decoding) {
                final int index = input.decodeElementIndex(descriptor);

                switch (index) {
                    case CompositeDecoder.DECODE_DONE: {
                        decoding = false;

                    } break;

                    case 0: {
                        response = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } break;

                    case 1: {
                        // A new Output serializer is built for this element on each decode, from
                        // the same typeSerial0.
                        output = input.decodeSerializableElement(descriptor, 1, Output.Companion.serializer(this.typeSerial0), output);
                        seen |= 2;
                    } break;

                    case 2: {
                        cache = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                    } break;

                    // Indices other than 0, 1 and 2 are rejected.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);

            // The raw mask is checked by the constructor, which demands all three bits.
            return new NewsResponse<>(seen, response, (Output) output, cache);
        }

        @Override
        public final void serialize(final Encoder encoder, final Object value) {

            final NewsResponse response = (NewsResponse) value;
            final PluginGeneratedSerialDescriptor descriptor = this.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);

            composite.encodeStringElement(descriptor, 0, response.response);
            // Output is encoded with a serializer rebuilt from typeSerial0, matching the decode
            // path.
            composite.encodeSerializableElement(descriptor, 1, Output.Companion.serializer(this.typeSerial0), response.output);
            composite.encodeIntElement(descriptor, 2, response.cacheDuration);

            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // Headline returns EMPTY_SERIALIZER_ARRAY here, while this returns typeSerial0, the one serializer this
            // class is parameterized by.
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }
    }

    /**
     * Output is the inner payload holder, with data of type T and the time it was last updated. It
     * is serialized as a nested structure at element 1 of NewsResponse.
     */
    public static final class Output<T> {

        public static final Companion Companion = new Companion(0);

        // Serializer for the "data_updated_at" element, indexed by element position
        public static final KSerializer[] $childSerializers = {null, new NonIso8601LocalDateTimeSerializer()};

        /**
         * Like the outer class's static descriptor, this one is read only by the seen1 constructor
         * when reporting missing elements.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        // region Main

        public final T data;

        // Serialized as "data_updated_at"
        public final LocalDateTime dataUpdatedAt;

        // endregion

        static {
            // Two required elements are added, data at index 0 and data_updated_at at index 1.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lorrifen.models.NewsResponse.Output", null, 2);
            serialDescriptor.addElement("data", false);
            serialDescriptor.addElement("data_updated_at", false);
            descriptor = serialDescriptor;
        }

        // region Constructor

        // Used by the serializer; seen1 has one bit set per decoded element
        public Output(final int seen1,
                      final T data,
                      final LocalDateTime dataUpdatedAt) {
            // Mask 3 needs both bit 1 (data) and bit 2 (data_updated_at). For example, seen1 = 1
            // fails because 1 & 3 gives 1.
            if ((seen1 & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 3, descriptor);
                throw null;
            }
            this.data = data;
            this.dataUpdatedAt = dataUpdatedAt;
        }

        // endregion

        // region Equals

        @Override
        public boolean equals(final Object o) {

            if (this == o) return true;

            if (!(o instanceof Output)) return false;

            // data may be null, and areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.data, ((Output) o).data)) return false;

            return Intrinsics.areEqual(this.dataUpdatedAt, ((Output) o).dataUpdatedAt);
        }

        @Override
        public int hashCode() {

            // data is the only field here guarded against null, adding 0 to the hash when it is
            // null.
            int result = this.data == null ? 0 : this.data.hashCode();

            result = (31 * result) + this.dataUpdatedAt.hashCode();

            return result;
        }

        // endregion

        // region ToString

        public String toString() {
            return "Output(data=" + this.data + ", dataUpdatedAt=" + this.dataUpdatedAt + ")";
        }

        // endregion

        // region Companion

        public static final class Companion {

            private Companion() {
            }

            public Companion(final int marker) {
                this();
            }

            public final <T0> KSerializer serializer(final KSerializer typeSerial0) {
                // A new serializer is built per call, as in the outer Companion.
                return new $serializer<>(typeSerial0);
            }
        }

        public static final class $serializer<T> implements GeneratedSerializer {

            public final PluginGeneratedSerialDescriptor descriptor;
            public KSerializer typeSerial0;

            private $serializer() {
                // The descriptor is built per instance, with this serializer as its owner.
                final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lorrifen.models.NewsResponse.Output", this, 2);
                serialDescriptor.addElement("data", false);
                serialDescriptor.addElement("data_updated_at", false);
                descriptor = serialDescriptor;
            }

            public $serializer(final KSerializer typeSerial0) {
                this();
                this.typeSerial0 = typeSerial0;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Index 0 uses the caller's serializer for T. Index 1 uses the shared date
                // serializer from $childSerializers.
                return new KSerializer[]{
                        this.typeSerial0,
                        Output.$childSerializers[1]
                };
            }

            @Override
            public final Object deserialize(final Decoder decoder) {

                final PluginGeneratedSerialDescriptor descriptor = this.descriptor;
                final CompositeDecoder input = decoder.beginStructure(descriptor);
                final KSerializer[] childSerializers = Output.$childSerializers;

                Object data = null;
                Object dataUpdatedAt = null;

                int seen = 0;
                boolean decoding = true;

                while (decoding) {
                    final int index = input.decodeElementIndex(descriptor);

                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: {
                            decoding = false;
                        } break;

                        case 0: {
                            // The payload is decoded with the serializer for T, so its shape
                            // depends entirely on that serializer.
                            data = input.decodeSerializableElement(descriptor, 0, this.typeSerial0, data);
                            seen |= 1;
                        } break;

                        case 1: {
                            // The timestamp is read through the shared serializer at index 1, the
                            // same one serialize uses.
                            dataUpdatedAt = input.decodeSerializableElement(descriptor, 1, childSerializers[1], dataUpdatedAt);
                            seen |= 2;
                        } break;

                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }

                input.endStructure(descriptor);

                // The mask goes to the constructor, which throws unless both elements were seen.
                return new Output<>(seen, data, (LocalDateTime) dataUpdatedAt);
            }

            @Override
            public final void serialize(final Encoder encoder, final Object value) {

                final Output output = (Output) value;
                final PluginGeneratedSerialDescriptor descriptor = this.descriptor;
                final CompositeEncoder composite = encoder.beginStructure(descriptor);

                // The payload is written with the same serializer for T that deserialize uses, so
                // the two paths stay symmetric.
                composite.encodeSerializableElement(descriptor, 0, this.typeSerial0, output.data);
                composite.encodeSerializableElement(descriptor, 1, Output.$childSerializers[1], output.dataUpdatedAt);

                composite.endStructure(descriptor);
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                // This reports the serializer for T as the one type argument.
                return new KSerializer[]{this.typeSerial0};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return this.descriptor;
            }
        }

        // endregion
    }

    // endregion
}

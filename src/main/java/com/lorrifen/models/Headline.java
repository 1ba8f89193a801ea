/*
 * Headline is an immutable news item that can be written to and read back from two formats: an
 * Android Parcel, through writeToParcel and the nested Creator, and kotlinx.serialization, through
 * the nested $serializer singleton. The serializer numbers the ten fields as elements 0 to 9, in
 * the order the static block adds them to the descriptor. Decoding accepts those elements in any
 * order and sets one bit per element in a mask. The mask goes to the seen1 constructor, which
 * rejects input missing any of elements 0 to 7 and sets absent optional elements 8 and 9 to null.
 * The Parcel path uses no names, so writeToParcel and createFromParcel must read and write the
 * fields in the same order.
 */
package com.lorrifen.models;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.lorrifen.core.serializers.NonIso8601LocalDateTimeSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import java.time.LocalDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two instances are equal only when all ten fields match, and hashCode mixes the same ten fields,
 * so equal objects always hash alike.
 */
public final class Headline implements Parcelable {

    /**
     * Companion is only a holder for serializer(). Its public constructor takes an int that it
     * ignores and forwards to the private no-argument one.
     */
    public static final Companion Companion = new Companion(0);

    /**
     * Android looks up a static field named CREATOR on each Parcelable class to rebuild instances,
     * so this field must keep its name and stay public static.
     */
    public static final Parcelable.Creator<Headline> CREATOR = new Creator();

    // Serializers for the "type" and "online_at" elements, indexed by element position
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, ArticleType.Companion.serializer(),
            new NonIso8601LocalDateTimeSerializer(), null, null, null};

    // region Main

    public final long id;

    /**
     * Element 1 is decoded with a non-null string serializer, so in serialized form it must be
     * present and must not be null.
     */
    public final String category;

    public final String headline;

    /**
     * Element 3 is nullable but still required. Its bit (8) is inside the 255 mask, so the key
     * must appear in the input even when its value is null.
     */
    public final String tag;

    public final String image;

    /**
     * Element 5 is written to a Parcel as a presence flag followed by the constant's name, so null
     * survives the round trip.
     */
    public final ArticleType type;

    // Serialized as "online_at"
    public final LocalDateTime onlineAt;

    public final String url;

    /**
     * Element 8 is optional in serialized form. When it is absent from the input, it stays null.
     */
    public final Integer highlight;

    /**
     * Element 9 is optional. It is null when absent, and it is skipped on encode when null unless
     * the format encodes defaults.
     */
    public final String extra;

    // endregion

    // region Constructor

    public Headline(final long id,
                    final String category,
                    final String headline,
                    final String tag,
                    final String image,
                    final ArticleType type,
                    final LocalDateTime onlineAt,
                    final String url,
                    final Integer highlight,
                    final String extra) {
        // This constructor does no checks, so nulls pass straight into every reference field.
        // createFromParcel also builds instances through this constructor.
        this.id = id;
        this.category = category;
        this.headline = headline;
        this.tag = tag;
        this.image = image;
        this.type = type;
        this.onlineAt = onlineAt;
        this.url = url;
        this.highlight = highlight;
        this.extra = extra;
    }

    // Used by the serializer; seen1 has one bit set per decoded element
    @SuppressWarnings("ConstantConditions")
    public Headline(final int seen1, final long id, final String category, final String headline, final String tag, final String image, final ArticleType type, final LocalDateTime onlineAt, final String url, final Integer highlight, final String extra) {
        // Bits 0 to 7 (mask 255) stand for the required elements id through url. For example, if
        // only url (bit 128) is missing from a full seen1 of 1023, seen1 is 895, and 895 & 255
        // gives 127, which is not 255, so decoding fails.
        if ((seen1 & 255) != 255) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 255, $serializer.descriptor);
            // The helper throws. The following throw null tells the Java compiler that this branch
            // ends, so the final fields need not be assigned on this path.
            throw null;
        } else {
            this.id = id;
            this.category = category;
            this.headline = headline;
            this.tag = tag;
            this.image = image;
            this.type = type;
            this.onlineAt = onlineAt;
            this.url = url;
            // Bit 256 is element 8. With seen1 = 255, meaning only the required elements were
            // present, both highlight and extra end up null.
            if ((seen1 & 256) == 0) {
                this.highlight = null;
            } else {
                this.highlight = highlight;
            }
            if ((seen1 & 512) == 0) {
                this.extra = null;
            } else {
                this.extra = extra;
            }
        }
    }

    // endregion

    // region Parcelable

    @Override
    public int describeContents() {
        // Zero means the Parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Parcel data has no field names, so every write here must match a read in
        // createFromParcel, in the same order and of the same type.
        out.writeLong(this.id);
        out.writeString(this.category);
        out.writeString(this.headline);
        out.writeString(this.tag);
        out.writeString(this.image);

        // An int flag comes before the enum name (0 = null, 1 = present), because the reader needs
        // to know whether a string follows.
        if (this.type == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.type.name());
        }

        // LocalDateTime implements Serializable, so it goes through Java serialization rather than
        // a Parcel primitive.
        out.writeSerializable(this.onlineAt);
        out.writeString(this.url);

        // writeInt cannot carry null, so a 0/1 presence flag comes first and the value is written
        // only when the flag is 1.
        if(this.highlight == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.highlight);
        }

        // writeString accepts null, and readString gives the null back, so extra needs no presence
        // flag.
        out.writeString(this.extra);
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them.
     */
    public static final class Creator implements Parcelable.Creator<Headline> {

        @Override
        public Headline createFromParcel(final Parcel parcel) {

            final long id = parcel.readLong();
            final String category = parcel.readString();
            final String headline = parcel.readString();
            final String tag = parcel.readString();
            final String image = parcel.readString();

            final ArticleType type;
            // A non-zero flag means a constant name follows. Enum valueOf throws
            // IllegalArgumentException if the name matches no ArticleType constant.
            if (parcel.readInt() != 0) {
                final String typeName = parcel.readString();
                type = ArticleType.valueOf(typeName);
            } else {
                type = null;
            }

            // readSerializable returns Object, so the value is cast back. It was written by
            // writeSerializable in writeToParcel.
            final LocalDateTime onlineAt = (LocalDateTime) parcel.readSerializable();
            final String url = parcel.readString();

            Integer highlight = null;
            // The flag is read first. Only when it is non-zero is a second int read as the value.
            if(parcel.readInt() != 0) {
                highlight = parcel.readInt();
            }

            final String extra = parcel.readString();

            // This goes through the plain constructor, so no seen1 mask check applies to Parcel
            // input.
            return new Headline(
                    id,
                    category,
                    headline,
                    tag,
                    image,
                    type,
                    onlineAt,
                    url,
                    highlight,
                    extra
            );
        }

        @Override
        public Headline[] newArray(final int size) {
            // Android uses this to allocate arrays when unparcelling lists of Headline. The slots
            // start null.
            return new Headline[size];
        }
    }

    // endregion

    // region Equals

    @Override
    public boolean equals(final Object o) {

        // Identity is the fast path. Any non-Headline, including null, fails the instanceof check
        // next.
        if (this == o) return true;

        if (!(o instanceof Headline)) return false;

        final long thisId = this.id;
        final long otherId = ((Headline) o).id;

        if (thisId != otherId) return false;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. It is used for
        // every reference field except type.
        if (!Intrinsics.areEqual(this.category, ((Headline) o).category)) return false;

        if (!Intrinsics.areEqual(this.headline, ((Headline) o).headline)) return false;

        if (!Intrinsics.areEqual(this.tag, ((Headline) o).tag)) return false;

        if (!Intrinsics.areEqual(this.image, ((Headline) o).image)) return false;

        // type is an enum, so each constant is a single instance and a reference comparison is
        // enough.
        if (this.type != ((Headline) o).type) return false;

        if (!Intrinsics.areEqual(this.onlineAt, ((Headline) o).onlineAt)) return false;

        if (!Intrinsics.areEqual(this.url, ((Headline) o).url)) return false;

        if (!Intrinsics.areEqual(this.highlight, ((Headline) o).highlight)) return false;

        if (!Intrinsics.areEqual(this.extra, ((Headline) o).extra)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the long id, then each field is folded in as result * 31 +
        // fieldHash, in declaration order. Null-guarded fields add 0 when null.
        int result = Long.hashCode(this.id);

        result = (31 * result) + this.category.hashCode();
        result = (31 * result) + this.headline.hashCode();
        result = (31 * result) + (this.tag == null ? 0 : this.tag.hashCode());
        result = (31 * result) + this.image.hashCode();
        result = (31 * result) + (this.type == null ? 0 : this.type.hashCode());
        result = (31 * result) + this.onlineAt.hashCode();
        result = (31 * result) + this.url.hashCode();
        result = (31 * result) + (this.highlight == null ? 0 : this.highlight.hashCode());
        result = (31 * result) + (this.extra == null ? 0 : this.extra.hashCode());

        return result;
    }

    // endregion

    // region ToString

    @Override
    public String toString() {
        // The output lists all ten fields by their Java names. onlineAt appears as onlineAt, not
        // online_at.
        return "Headline(id=" + this.id + ", category=" + this.category + ", headline=" + this.headline + ", tag=" + this.tag + ", image=" + this.image + ", type=" + this.type + ", onlineAt=" + this.onlineAt + ", url=" + this.url + ", highlight=" + this.highlight + ", extra=" + this.extra + ")";
    }

    // endregion

    // region Companion

    public static final class $serializer implements GeneratedSerializer {

        /**
         * There is a single shared serializer, and the Companion hands it out. The static block
         * builds its descriptor after this instance exists.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * This is assigned once in the static block and read by the seen1 constructor when it
         * reports missing fields.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] childSerializers = Headline.$childSerializers;
            // Each entry must sit at the same index as its element in the descriptor. Indices 3,
            // 5, 8 and 9 are wrapped as nullable, while index 6 uses the date serializer from
            // $childSerializers without a nullable wrapper.
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(childSerializers[5]),
                    childSerializers[6],
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public final Object deserialize(final Decoder decoder) {

            // beginStructure opens the composite, and the same descriptor must later be passed to
            // endStructure.
            final PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            final KSerializer[] childSerializers = Headline.$childSerializers;

            // The nullable and object-typed elements are held as Object because the generic decode
            // calls return Object. They are cast when the Headline is built.
            Object tag = null;
            Object highlight = null;
            Object extra = null;
            Object type = null;
            Object onlineAt = null;

            String category = null;
            String headline = null;
            String image = null;
            String url = null;

            long id = 0L;
            // Bit i of seen is set when element i is decoded, giving bits 1, 2, 4 … 512 for
            // elements 0 to 9.
            int seen = 0;
            boolean decoding = true;

            while (decoding) {
                // This returns the index of the next element present in the input, in input order,
                // or DECODE_DONE when the structure ends. Elements can therefore arrive in any
                // order, and missing ones are never visited.
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE: {
                        decoding = false;
                    } break;

                    case 0: {
                        id = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                    } break;

                    case 1: {
                        category = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } break;

                    case 2: {
                        headline = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                    } break;

                    case 3: {
                        // The current value is passed as the previous value, which the decoder may
                        // use if the same element appears again.
                        tag = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, tag);
                        seen |= 8;
                    } break;

                    case 4: {
                        image = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                    } break;

                    case 5: {
                        type = input.decodeNullableSerializableElement(descriptor, 5, childSerializers[5], type);
                        seen |= 32;
                    } break;

                    case 6: {
                        onlineAt = input.decodeSerializableElement(descriptor, 6, childSerializers[6], onlineAt);
                        seen |= 64;
                    } break;

                    case 7: {
                        url = input.decodeStringElement(descriptor, 7);
                        seen |= 128;
                    } break;

                    case 8: {
                        highlight = input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, highlight);
                        seen |= 256;
                    } break;

                    case 9: {
                        extra = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, extra);
                        seen |= 512;
                    } break;

                    // Any index outside 0 to 9 is rejected with UnknownFieldException.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure must be closed after the loop exits on DECODE_DONE.
            input.endStructure(descriptor);

            // The collected mask goes to the checking constructor, which throws if any of elements
            // 0 to 7 was not seen.
            return new Headline(
                    seen,
                    id,
                    category,
                    headline,
                    (String) tag,
                    image,
                    (ArticleType) type,
                    (LocalDateTime) onlineAt,
                    url,
                    (Integer) highlight,
                    (String) extra
            );
        }

        @Override
        public final void serialize(final Encoder encoder, final Object value) {
            // value must be a Headline. Any other type fails this cast with ClassCastException.
            final Headline headline = (Headline) value;
            final PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);

            // Elements are written in index order 0 to 9, matching the descriptor.
            composite.encodeLongElement(descriptor, 0, headline.id);
            composite.encodeStringElement(descriptor, 1, headline.category);
            composite.encodeStringElement(descriptor, 2, headline.headline);
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, headline.tag);
            composite.encodeStringElement(descriptor, 4, headline.image);

            final KSerializer[] childSerializers = Headline.$childSerializers;
            // Elements 3 and 5 are always written, even when null, because they are not marked
            // optional in the descriptor.
            composite.encodeNullableSerializableElement(descriptor, 5, childSerializers[5], headline.type);
            composite.encodeSerializableElement(descriptor, 6, childSerializers[6], headline.onlineAt);
            composite.encodeStringElement(descriptor, 7, headline.url);

            // Optional elements are only written when set or when defaults must be encoded
            if (composite.shouldEncodeElementDefault(descriptor, 8) || headline.highlight != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, headline.highlight);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || headline.extra != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, headline.extra);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // Headline has no type parameters, so there are no type-argument serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Ten elements are added below, and their order fixes their indices. The second
            // argument of addElement marks whether an element is optional, and only highlight and
            // extra are marked true.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lorrifen.models.Headline", INSTANCE, 10);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("category", false);
            serialDescriptor.addElement("headline", false);
            serialDescriptor.addElement("tag", false);
            serialDescriptor.addElement("image", false);
            serialDescriptor.addElement("type", false);
            // The serialized key differs from the Java field name onlineAt.
            serialDescriptor.addElement("online_at", false);
            serialDescriptor.addElement("url", false);
            serialDescriptor.addElement("highlight", true);
            serialDescriptor.addElement("extra", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(final int marker) {
            this();
        }

        public final KSerializer serializer() {
            // It returns the same singleton on every call.
            return Headline.$serializer.INSTANCE;
        }

    }

    /** Kotlin callers' form of Companion.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<Headline> serializer() {
        // It delegates to the Companion singleton, so both forms return the same serializer
        // instance.
        return Companion.serializer();
    }

    // endregion
}

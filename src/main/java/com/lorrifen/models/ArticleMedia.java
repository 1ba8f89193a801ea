/*
 * Models one media item of an article and moves it two ways: a kotlinx.serialization serializer
 * that maps eleven snake_case keys onto the fields, and Android Parcelable support that writes and
 * reads the same fields in a fixed order. Decoding gathers each element into locals plus a bit set
 * and hands both to the bit-set constructor, which rejects input that lacks any key. The plain
 * constructor is for code that builds instances directly. Type is stored by its serial name
 * ("video", "image") in serialized form but by its constant name in parcels. equals, hashCode and
 * toString cover all eleven fields.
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

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value type: mediaType, mediaOriginalTitle and mediaCopyright are non-null, as the
 * plain constructor's checks and the non-nullable reads for elements 2, 5 and 6 show. Every other
 * String field may be null.
 */
public final class ArticleMedia implements Parcelable {
    public final String galleryTitle;
    public final String galleryType;
    public final String jwpId;
    public final String mediaCopyright;
    public final String mediaDescription;
    public final String mediaId;
    public final String mediaOriginalTitle;
    public final String mediaSource;
    public final String mediaTitle;
    /**
     * Non-null on both construction paths: the plain constructor checks it, and decoding reads it
     * through a non-nullable serializer.
     */
    public final Type mediaType;
    public final int order;
    // Only the media type needs a serializer of its own; the other slots use the built-in ones
    public static final KSerializer[] fieldSerializers = {null, null, Type.Companion.serializer(), null, null, null, null, null, null, null, null};
    /**
     * Used by the Android framework to rebuild instances from a Parcel; Creator holds the read
     * order.
     */
    public static final Parcelable.Creator<ArticleMedia> CREATOR = new Creator();
    /**
     * Gives access to the generated serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(0);

    /**
     * Element indices 0 to 10 come from the order of the generatedDescriptor.addElement calls below. childSerializers(), deserialize() and serialize() all
     * address slots by those indices, so adding or moving a field means changing all of them and
     * the 2047 mask.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor takes
            // this instance; descriptor stays null until this static block finishes.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 11 must equal the number of generatedDescriptor.addElement calls. Every element is registered with
            // false, so none is optional and the constructor demands all 11 presence bits.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lorrifen.models.ArticleMedia", serializer, 11);
            // These are the wire names, and they differ from the Java field names (jwp_id is read
            // into jwpId, for example). Renaming a field leaves the format unchanged, but renaming
            // a key changes it.
            generatedDescriptor.addElement("gallery_title", false);
            generatedDescriptor.addElement("gallery_type", false);
            generatedDescriptor.addElement("media_type", false);
            generatedDescriptor.addElement("media_title", false);
            generatedDescriptor.addElement("media_description", false);
            generatedDescriptor.addElement("media_original_title", false);
            generatedDescriptor.addElement("media_copyright", false);
            generatedDescriptor.addElement("media_id", false);
            // order is the only numeric element; its slot 8 must stay aligned with IntSerializer
            // in childSerializers and decodeIntElement in deserialize.
            generatedDescriptor.addElement("order", false);
            generatedDescriptor.addElement("media_source", false);
            generatedDescriptor.addElement("jwp_id", false);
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
            // Returns one serializer per element in descriptor order, so the array length must
            // stay 11 and each position must match the addElement order.
            KSerializer[] serializers = ArticleMedia.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer galleryTitleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer galleryTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // Taken from fieldSerializers so that childSerializers, deserialize and serialize all
            // use the same lazily created Type serializer.
            KSerializer mediaTypeSerializer = serializers[2];
            KSerializer mediaTitleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer mediaDescriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer mediaIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer mediaSourceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer jwpIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // Slots 5 and 6 (mediaOriginalTitle, mediaCopyright) use the bare stringSerializer, so
            // null is not accepted there. The slots wrapped by getNullable do accept null.
            return new KSerializer[]{galleryTitleSerializer, galleryTypeSerializer, mediaTypeSerializer, mediaTitleSerializer,
                    mediaDescriptionSerializer, stringSerializer, stringSerializer, mediaIdSerializer, IntSerializer.INSTANCE,
                    mediaSourceSerializer, jwpIdSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = ArticleMedia.fieldSerializers;
            // Bit i is set once element i has been read, so after all eleven the value is 2047
            // (eleven one-bits), which the constructor checks.
            int seenFields = 0;
            // Nullable elements are held as Object because decodeNullableSerializableElement
            // returns Object; they are cast back when the instance is built.
            Object galleryTitle = null;
            Object galleryType = null;
            Object mediaType = null;
            Object mediaTitle = null;
            Object mediaDescription = null;
            Object mediaId = null;
            String mediaOriginalTitle = null;
            Object mediaSource = null;
            Object jwpId = null;
            String mediaCopyright = null;
            // Stays 0 until the order key is read; if that key never arrives, the constructor
            // throws before this default can be used.
            int order = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order, and each index has its own case. A repeated
                // key overwrites the local and sets the same bit again.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        galleryTitle = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, galleryTitle);
                        seenFields |= 1;
                        break;
                    case 1:
                        galleryType = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, galleryType);
                        seenFields |= 2;
                        break;
                    case 2:
                        // Type uses the non-nullable path, so an unknown serial name or a null
                        // here fails inside the enum serializer instead of producing a null
                        // mediaType.
                        mediaType = input.decodeSerializableElement(desc, 2, serializers[2], mediaType);
                        seenFields |= 4;
                        break;
                    case 3:
                        mediaTitle = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, mediaTitle);
                        seenFields |= 8;
                        break;
                    case 4:
                        mediaDescription = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, mediaDescription);
                        seenFields |= 16;
                        break;
                    case 5:
                        mediaOriginalTitle = input.decodeStringElement(desc, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        mediaCopyright = input.decodeStringElement(desc, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        mediaId = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, mediaId);
                        seenFields |= 128;
                        break;
                    case 8:
                        order = input.decodeIntElement(desc, 8);
                        seenFields |= 256;
                        break;
                    case 9:
                        mediaSource = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, mediaSource);
                        seenFields |= 512;
                        break;
                    case 10:
                        jwpId = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, jwpId);
                        seenFields |= 1024;
                        break;
                    // Any index other than 0 to 10 or DECODE_DONE ends decoding with an error.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Pairs with decoder.beginStructure above and has to follow the loop.
            input.endStructure(desc);
            return new ArticleMedia(seenFields, (String) galleryTitle, (String) galleryType, (Type) mediaType, (String) mediaTitle, (String) mediaDescription, mediaOriginalTitle, mediaCopyright, (String) mediaId, order, (String) mediaSource, (String) jwpId);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Writes every element unconditionally in index order. With no optional elements there
            // is no default-skipping check, unlike Category.
            ArticleMedia self = (ArticleMedia) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = ArticleMedia.Companion;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 0, stringSerializer, self.galleryTitle);
            output.encodeNullableSerializableElement(desc, 1, stringSerializer, self.galleryType);
            // Uses the same enum serializer as childSerializers, so mediaType is written by its
            // serial name, not by name().
            output.encodeSerializableElement(desc, 2, ArticleMedia.fieldSerializers[2], self.mediaType);
            output.encodeNullableSerializableElement(desc, 3, stringSerializer, self.mediaTitle);
            output.encodeNullableSerializableElement(desc, 4, stringSerializer, self.mediaDescription);
            // The non-nullable writes for elements 5 and 6 match the two String fields the plain
            // constructor null-checks.
            output.encodeStringElement(desc, 5, self.mediaOriginalTitle);
            output.encodeStringElement(desc, 6, self.mediaCopyright);
            output.encodeNullableSerializableElement(desc, 7, stringSerializer, self.mediaId);
            output.encodeIntElement(desc, 8, self.order);
            output.encodeNullableSerializableElement(desc, 9, stringSerializer, self.mediaSource);
            output.encodeNullableSerializableElement(desc, 10, stringSerializer, self.jwpId);
            // Closes the structure opened by beginStructure and must come after every element
            // write.
            output.endStructure(desc);
        }
    }

    public ArticleMedia(int seenFields, String galleryTitle, String galleryType, Type mediaType, String mediaTitle, String mediaDescription, String mediaOriginalTitle, String mediaCopyright, String mediaId, int order, String mediaSource, String jwpId) {
        // All eleven fields are required
        if (2047 != (seenFields & 2047)) {
            $serializer.INSTANCE.getClass();
            // Trace: input without jwp_id leaves bit 1024 clear, so seenFields is 1023, and 1023 &
            // 2047 is not 2047; this call then reports jwp_id as missing.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2047, $serializer.descriptor);
            // Never reached, since throwMissingFieldException always throws; it ends the branch
            // for the compiler so the final fields need no assignment here.
            throw null;
        }
        // No null checks here; the non-null guarantees come from the typed, non-nullable reads in
        // deserialize.
        this.galleryTitle = galleryTitle;
        this.galleryType = galleryType;
        this.mediaType = mediaType;
        this.mediaTitle = mediaTitle;
        this.mediaDescription = mediaDescription;
        this.mediaOriginalTitle = mediaOriginalTitle;
        this.mediaCopyright = mediaCopyright;
        this.mediaId = mediaId;
        this.order = order;
        this.mediaSource = mediaSource;
        this.jwpId = jwpId;
    }

    @Override
    public final int describeContents() {
        // Only strings and an int are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all eleven fields. mediaType is compared by reference, which works because enum
        // constants are singletons, and Strings are compared null-safely through
        // Intrinsics.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleMedia)) {
            return false;
        }
        ArticleMedia articleMedia = (ArticleMedia) obj;
        if (!Intrinsics.areEqual(this.galleryTitle, articleMedia.galleryTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galleryType, articleMedia.galleryType)) {
            return false;
        }
        if (this.mediaType != articleMedia.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaTitle, articleMedia.mediaTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaDescription, articleMedia.mediaDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaOriginalTitle, articleMedia.mediaOriginalTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaCopyright, articleMedia.mediaCopyright)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaId, articleMedia.mediaId)) {
            return false;
        }
        if (this.order != articleMedia.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaSource, articleMedia.mediaSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jwpId, articleMedia.jwpId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same eleven fields as equals, in the same order, multiplying the running value
        // by 31 between steps. A null String adds 0, and mediaType is hashed directly because it
        // is never null.
        String title = this.galleryTitle;
        int jwpIdHash = 0;
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String type = this.galleryType;
        int typeHash = (this.mediaType.hashCode() + ((titleHash + (type == null ? 0 : type.hashCode())) * 31)) * 31;
        String itemTitle = this.mediaTitle;
        int itemTitleHash = (typeHash + (itemTitle == null ? 0 : itemTitle.hashCode())) * 31;
        String description = this.mediaDescription;
        // mediaOriginalTitle and mediaCopyright are non-null, so they are folded in through
        // util.HashCodes.add with no null test; order is folded the same way below.
        int withCredits = util.HashCodes.add(util.HashCodes.add((itemTitleHash + (description == null ? 0 : description.hashCode())) * 31, 31, this.mediaOriginalTitle), 31, this.mediaCopyright);
        String id = this.mediaId;
        int withOrder = util.HashCodes.add(this.order, (withCredits + (id == null ? 0 : id.hashCode())) * 31, 31);
        String source = this.mediaSource;
        int sourceHash = (withOrder + (source == null ? 0 : source.hashCode())) * 31;
        String jwp = this.jwpId;
        // jwpIdHash starts at 0, so a null jwpId leaves the sum unchanged.
        if (jwp != null) {
            jwpIdHash = jwp.hashCode();
        }
        return sourceHash + jwpIdHash;
    }

    @Override
    public final String toString() {
        // Lists the fields in descriptor order. A null String prints as "null", and mediaType
        // prints its constant name.
        StringBuilder sb = new StringBuilder("ArticleMedia(galleryTitle=");
        sb.append(this.galleryTitle);
        sb.append(", galleryType=");
        sb.append(this.galleryType);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", mediaTitle=");
        sb.append(this.mediaTitle);
        sb.append(", mediaDescription=");
        sb.append(this.mediaDescription);
        sb.append(", mediaOriginalTitle=");
        sb.append(this.mediaOriginalTitle);
        sb.append(", mediaCopyright=");
        sb.append(this.mediaCopyright);
        sb.append(", mediaId=");
        sb.append(this.mediaId);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", mediaSource=");
        sb.append(this.mediaSource);
        sb.append(", jwpId=");
        return sb.append(this.jwpId).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match the reads in Creator.createFromParcel exactly, since Parcel
        // values are positional. writeString accepts null, so nullable fields need no extra
        // marker.
        parcel.writeString(this.galleryTitle);
        parcel.writeString(this.galleryType);
        // Stored by constant name (VIDEO or IMAGE), which Creator turns back with Type.valueOf, so
        // renaming a constant changes this text.
        parcel.writeString(this.mediaType.name());
        parcel.writeString(this.mediaTitle);
        parcel.writeString(this.mediaDescription);
        parcel.writeString(this.mediaOriginalTitle);
        parcel.writeString(this.mediaCopyright);
        parcel.writeString(this.mediaId);
        // order sits between mediaId and mediaSource both here and in Creator; moving it in only
        // one place shifts every later read.
        parcel.writeInt(this.order);
        parcel.writeString(this.mediaSource);
        parcel.writeString(this.jwpId);
    }

    /**
     * The constants serialize as "video" and "image" through the serializer built by
     * ArticleMedia$Type$Companion$1, but go into parcels as VIDEO and IMAGE via name().
     */
    public enum Type {
        VIDEO,
        IMAGE;

        public static final Companion Companion = new Companion(0);
        /**
         * PUBLICATION mode may run the factory on several threads at once but keeps only one
         * result, so serializer() returns the same instance once a value is stored.
         */
        public static final kotlin.Lazy serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, ArticleMedia$Type$Companion$1.INSTANCE);

        public static final class Companion {
            private Companion() {
            }

            public final KSerializer serializer() {
                // The first call runs the factory; later calls return the stored serializer.
                return (KSerializer) Type.serializerLazy.getValue();
            }

            /**
             * Ignores its int argument and delegates to the private constructor; the static
             * Companion field above is built this way.
             */
            public Companion(int marker) {
                this();
            }
        }
    }

    /**
     * For direct construction: throws at once if mediaType, mediaOriginalTitle or mediaCopyright
     * is null, while the other String fields accept null.
     */
    public ArticleMedia(String galleryTitle, String galleryType, Type mediaType, String mediaTitle, String mediaDescription, String mediaOriginalTitle, String mediaCopyright, String mediaId, int order, String mediaSource, String jwpId) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(mediaOriginalTitle, "mediaOriginalTitle");
        Intrinsics.checkNotNullParameter(mediaCopyright, "mediaCopyright");
        this.galleryTitle = galleryTitle;
        this.galleryType = galleryType;
        this.mediaType = mediaType;
        this.mediaTitle = mediaTitle;
        this.mediaDescription = mediaDescription;
        this.mediaOriginalTitle = mediaOriginalTitle;
        this.mediaCopyright = mediaCopyright;
        this.mediaId = mediaId;
        this.order = order;
        this.mediaSource = mediaSource;
        this.jwpId = jwpId;
    }

    public static final class Creator implements Parcelable.Creator<ArticleMedia> {
        @Override
        public ArticleMedia createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ArticleMedia(parcel.readString(), parcel.readString(), Type.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public ArticleMedia[] newArray(int size) {
            // Required by the Parcelable contract for typed arrays; the elements start as null.
            return new ArticleMedia[size];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the generated singleton, whose descriptor and elements are defined in
         * $serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(int marker) {
            this();
        }
    }
}

/*
 * Models one news article and its kotlinx.serialization wire form of twenty elements in a fixed
 * index order. The nested $serializer writes and reads those elements. It takes enum, date-time
 * and list serializers from the static childSerializers array and handles String, Long, Int and
 * Boolean inline. Decoding gathers values into locals and sets one bit per element read. It then
 * hands the bit mask to the mask-taking constructor, which rejects missing required elements and
 * fills defaults for the four optional ones. toHeadline derives a Headline from the article, and
 * placeholder is a blank instance stamped with the time of class initialization.
 */
package com.lorrifen.models;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import com.lorrifen.core.serializers.NonIso8601LocalDateTimeSerializer;

import okhttp3.HttpUrl;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import java.time.LocalDateTime;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class Article {
    /**
     * Initialized before the static block at the end of the class, since static initializers run
     * in textual order.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Blank article with id 0, empty strings, type ARTICLE and null gallery and related, built
     * once in the static block.
     */
    public static final Article placeholder;
    /**
     * Shared by serialize, deserialize and childSerializers, and indexed by element number.
     */
    public static final KSerializer[] childSerializers;
    public final String author;
    public final String authorImage;
    public final String category;
    /**
     * Optional element 17, which is null when it is absent from the input.
     */
    public final LocalDateTime cacheUpdatedAt;
    public final String content;
    public final LocalDateTime createdAt;
    /**
     * Element 6, a required boolean with no default.
     */
    public final boolean embed;
    /**
     * Optional element 18, which is null when absent.
     */
    public final List<ArticleMedia> gallery;
    public final String headline;
    public final long id;
    public final String image;
    /**
     * Optional element 13. It is 0 when absent, and on output a 0 is left out unless the encoder
     * asks for defaults.
     */
    public final int isLiveNews;
    public final LocalDateTime onlineAt;
    /**
     * Optional element 19, which is null when absent.
     */
    public final List<Headline> related;
    public final String source;
    public final String subheadline;
    public final String tag;
    public final LocalDateTime updatedAt;
    public final String url;
    /**
     * Element 1 is decoded as nullable, so a null in the input leaves this null.
     */
    public final ArticleType type;

    /**
     * Its descriptor's element indices are the numbers used by every encode call, decode case and
     * mask bit below.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            instance = $serializer;
            // 20 is the element count, and it has to match the addElement calls below and the
            // length of childSerializers.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lorrifen.models.Article", $serializer, 20);
            // The boolean marks an element optional. Only indices 13, 17, 18 and 19 pass true, so
            // those four bits are left out of the required mask 122879.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("category", false);
            generatedDescriptor.addElement("tag", false);
            generatedDescriptor.addElement("headline", false);
            generatedDescriptor.addElement("subheadline", false);
            generatedDescriptor.addElement("embed", false);
            generatedDescriptor.addElement("content", false);
            generatedDescriptor.addElement("url", false);
            generatedDescriptor.addElement("image", false);
            generatedDescriptor.addElement("source", false);
            generatedDescriptor.addElement("author", false);
            // Wire names are snake_case while the fields are camelCase, so author_image fills
            // authorImage.
            generatedDescriptor.addElement("author_image", false);
            generatedDescriptor.addElement("is_live_news", true);
            generatedDescriptor.addElement("created_at", false);
            generatedDescriptor.addElement("online_at", false);
            generatedDescriptor.addElement("updated_at", false);
            generatedDescriptor.addElement("cache_updated_at", true);
            generatedDescriptor.addElement("gallery", true);
            generatedDescriptor.addElement("related", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Article article = (Article) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(article, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Every element write has to fall between this beginStructure and the endStructure at
            // the end.
            CompositeEncoder output = encoder.beginStructure(desc);
            // Every non-optional field is written each time, in index order. Fields 1, 3, 9 and 12
            // go through encodeNullableSerializableElement with a serializer and may be null, while the plain String fields go
            // through encodeStringElement.
            output.encodeLongElement(desc, 0, article.id);
            output.encodeNullableSerializableElement(desc, 1, childSerializers[1], article.type);
            output.encodeStringElement(desc, 2, article.category);
            // The same String serializer instance serves tag, image and authorImage.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 3, stringSerializer, article.tag);
            output.encodeStringElement(desc, 4, article.headline);
            output.encodeStringElement(desc, 5, article.subheadline);
            output.encodeBooleanElement(desc, 6, article.embed);
            output.encodeStringElement(desc, 7, article.content);
            output.encodeStringElement(desc, 8, article.url);
            output.encodeNullableSerializableElement(desc, 9, stringSerializer, article.image);
            output.encodeStringElement(desc, 10, article.source);
            output.encodeStringElement(desc, 11, article.author);
            output.encodeNullableSerializableElement(desc, 12, stringSerializer, article.authorImage);
            // Optional fields are only written when not at their default
            if (output.shouldEncodeElementDefault(desc, 13) || article.isLiveNews != 0) {
                output.encodeIntElement(desc, 13, article.isLiveNews);
            }
            KSerializer[] serializers = childSerializers;
            // The required timestamps go through the non-nullable element call with the date
            // serializers held in childSerializers.
            output.encodeSerializableElement(desc, 14, serializers[14], article.createdAt);
            output.encodeSerializableElement(desc, 15, serializers[15], article.onlineAt);
            output.encodeSerializableElement(desc, 16, serializers[16], article.updatedAt);
            // null is the default for elements 17 to 19, so any non-null value is always written.
            if (output.shouldEncodeElementDefault(desc, 17) || article.cacheUpdatedAt != null) {
                output.encodeNullableSerializableElement(desc, 17, serializers[17], article.cacheUpdatedAt);
            }
            if (output.shouldEncodeElementDefault(desc, 18) || article.gallery != null) {
                output.encodeNullableSerializableElement(desc, 18, serializers[18], article.gallery);
            }
            if (output.shouldEncodeElementDefault(desc, 19) || article.related != null) {
                output.encodeNullableSerializableElement(desc, 19, serializers[19], article.related);
            }
            output.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow element order. The nullable ones (type, tag, image, authorImage and
            // 17 to 19) are passed through getNullable, and the rest are used directly.
            KSerializer[] serializers = childSerializers;
            KSerializer typeSerializer = BuiltinSerializersKt.getNullable(serializers[1]);
            KSerializer tagSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer imageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer authorImageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer createdAtSerializer = serializers[14];
            KSerializer onlineAtSerializer = serializers[15];
            KSerializer updatedAtSerializer = serializers[16];
            // Holds one entry per element in index order. Changing an element's type means
            // updating it here, in serialize and in deserialize.
            return new KSerializer[]{LongSerializer.INSTANCE, typeSerializer, StringSerializer.INSTANCE, tagSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, imageSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, authorImageSerializer, IntSerializer.INSTANCE, createdAtSerializer, onlineAtSerializer, updatedAtSerializer, BuiltinSerializersKt.getNullable(serializers[17]), BuiltinSerializersKt.getNullable(serializers[18]), BuiltinSerializersKt.getNullable(serializers[19])};
        }

        @Override
        public final Object deserialize(Decoder decoder) {

            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Elements arrive in whatever order decodeElementIndex reports, so each value waits in
            // a local until the loop ends.
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = childSerializers;
            boolean reading = true;
            // Bit n set means element n was read, and the constructor checks this mask.
            int mask = 0;
            int isLiveNews = 0;
            String headline = null;
            String subheadline = null;
            Object cacheUpdatedAt = null;
            String content = null;
            Object related = null;
            String category = null;
            String url = null;
            String source = null;
            String author = null;
            // Locals start at type defaults. Absent optional elements keep them, and the
            // constructor overrides them with its own defaults anyway.
            long id = 0;
            Object createdAt = null;
            Object onlineAt = null;
            Object updatedAt = null;
            Object type = null;
            Object gallery = null;
            Object image = null;
            boolean embed = false;

            Object tag = null;
            Object authorImage = null;
            while (reading) {
                // DECODE_DONE (-1) ends the loop, and any value outside 0 to 19 reaches default
                // and raises UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        continue;
                    case 0:
                        // Each case sets bit 1 << index: id sets 1, and author at index 11 sets
                        // 2048.
                        id = input.decodeLongElement(desc, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        // The current local is passed as the previous value, and a repeated key
                        // simply overwrites the local with the later read.
                        type = input.decodeNullableSerializableElement(desc, 1, serializers[1], type);
                        mask |= 2;
                        continue;
                    case 2:
                        category = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        tag = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, tag);
                        mask |= 8;
                        continue;
                    case 4:
                        headline = input.decodeStringElement(desc, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        subheadline = input.decodeStringElement(desc, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        embed = input.decodeBooleanElement(desc, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        content = input.decodeStringElement(desc, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        url = input.decodeStringElement(desc, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        image = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, image);
                        mask |= 512;
                        continue;
                    case 10:
                        source = input.decodeStringElement(desc, 10);
                        mask |= 1024;
                        continue;
                    case 11:
                        author = input.decodeStringElement(desc, 11);
                        mask |= 2048;
                        continue;
                    case 12:
                        authorImage = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, authorImage);
                        mask |= 4096;
                        continue;
                    case 13:
                        isLiveNews = input.decodeIntElement(desc, 13);
                        mask |= 8192;
                        continue;
                    case 14:
                        createdAt = input.decodeSerializableElement(desc, 14, serializers[14], createdAt);
                        mask |= 16384;
                        continue;
                    case 15:
                        onlineAt = input.decodeSerializableElement(desc, 15, serializers[15], onlineAt);
                        mask |= 32768;
                        continue;
                    case 16:
                        updatedAt = input.decodeSerializableElement(desc, 16, serializers[16], updatedAt);
                        mask |= 65536;
                        continue;
                    case 17:
                        cacheUpdatedAt = input.decodeNullableSerializableElement(desc, 17, serializers[17], cacheUpdatedAt);
                        mask |= 131072;
                        continue;
                    case 18:
                        gallery = input.decodeNullableSerializableElement(desc, 18, serializers[18], gallery);
                        mask |= 262144;
                        continue;
                    case 19:
                        related = input.decodeNullableSerializableElement(desc, 19, serializers[19], related);
                        mask |= 524288;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Required-element checking happens in the constructor, from the mask, not in this
            // loop.
            return new Article(mask, id, (ArticleType) type, category, (String) tag, headline, subheadline, embed, content, url, (String) image, source, author, (String) authorImage, isLiveNews, (LocalDateTime) createdAt, (LocalDateTime) onlineAt, (LocalDateTime) updatedAt, (LocalDateTime) cacheUpdatedAt, (List) gallery, (List) related);

        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Builds the placeholder. Only the four timestamps come from the caller; every other field
     * gets an empty or zero value, type is ARTICLE, and gallery and related are null.
     */
    public Article(LocalDateTime createdAt, LocalDateTime onlineAt, LocalDateTime updatedAt, LocalDateTime cacheUpdatedAt) {
        List gallery = null;
        List related = null;
        this.id = 0;
        this.type = ArticleType.ARTICLE;
        this.category = "";
        this.tag = "";
        this.headline = "";
        this.subheadline = "";
        this.embed = false;
        this.content = "";
        this.url = "";
        this.image = "";
        this.source = "";
        this.author = "";
        this.authorImage = "";
        this.isLiveNews = 0;
        this.createdAt = createdAt;
        this.onlineAt = onlineAt;
        this.updatedAt = updatedAt;
        this.cacheUpdatedAt = cacheUpdatedAt;
        this.gallery = gallery;
        this.related = related;
    }

    /**
     * Called from deserialize, where seen1 is the element bit mask that decides which optional
     * arguments are kept.
     */
    public Article(int seen1, long id, ArticleType type, String category, String tag, String headline, String subheadline, boolean embed, String content, String url, String image, String source, String author, String authorImage, int isLiveNews, LocalDateTime createdAt, LocalDateTime onlineAt, LocalDateTime updatedAt, LocalDateTime cacheUpdatedAt, List gallery, List related) {
        // All fields except the optional ones must be present
        if (122879 != (seen1 & 122879)) {
            $serializer.instance.getClass();
            // Receives seen1, the required mask and the descriptor, so it can name the missing
            // elements.
            PluginExceptionsKt.throwMissingFieldException(seen1, 122879, $serializer.descriptor);
            // If throwMissingFieldException returns, throw null still leaves the constructor by raising
            // NullPointerException, so no partly filled Article is built.
            throw null;
        }
        this.id = id;
        this.type = type;
        this.category = category;
        this.tag = tag;
        this.headline = headline;
        this.subheadline = subheadline;
        this.embed = embed;
        this.content = content;
        this.url = url;
        this.image = image;
        this.source = source;
        this.author = author;
        this.authorImage = authorImage;
        // Bit 8192 is element 13. When it is unset the argument is ignored and 0 is stored.
        this.isLiveNews = (seen1 & 8192) == 0 ? 0 : isLiveNews;
        this.createdAt = createdAt;
        this.onlineAt = onlineAt;
        this.updatedAt = updatedAt;
        // Bits 131072, 262144 and 524288 are elements 17, 18 and 19. An unset bit stores null
        // whatever the argument holds.
        if ((seen1 & 131072) == 0) {
            this.cacheUpdatedAt = null;
        } else {
            this.cacheUpdatedAt = cacheUpdatedAt;
        }
        if ((seen1 & 262144) == 0) {
            this.gallery = null;
        } else {
            this.gallery = gallery;
        }
        if ((seen1 & 524288) == 0) {
            this.related = null;
        } else {
            this.related = related;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The int argument is never read and only gives the static field a public way to construct
         * Companion.
         */
        public Companion(int marker) {
            this();
        }

        /**
         * Returns the same $serializer.instance on every call.
         */
        public final KSerializer serializer() {
            return $serializer.instance;
        }
    }

    /** Kotlin callers' form of Companion.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<Article> serializer() {
        return Companion.serializer();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all twenty fields in declaration order and returns at the first difference.
        // type uses reference comparison, while strings, dates and lists go through the null-safe
        // Intrinsics.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Article)) {
            return false;
        }
        Article article = (Article) obj;
        if (this.id != article.id) {
            return false;
        }
        if (this.type != article.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, article.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, article.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, article.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subheadline, article.subheadline)) {
            return false;
        }
        if (this.embed != article.embed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, article.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, article.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, article.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, article.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, article.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorImage, article.authorImage)) {
            return false;
        }
        if (this.isLiveNews != article.isLiveNews) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, article.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlineAt, article.onlineAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, article.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheUpdatedAt, article.cacheUpdatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gallery, article.gallery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.related, article.related)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same twenty fields that equals compares, in the same order, with multiplier
        // 31. A null value in a nullable field contributes 0.
        int hashToId = Long.hashCode(this.id) * 31;
        int relatedHash = 0;
        ArticleType type = this.type;
        int hashToCategory = util.HashCodes.add((hashToId + (type == null ? 0 : type.hashCode())) * 31, 31, this.category);
        String tag = this.tag;
        int hashToSubheadline = util.HashCodes.add(util.HashCodes.add((hashToCategory + (tag == null ? 0 : tag.hashCode())) * 31, 31, this.headline), 31, this.subheadline);
        boolean embed = this.embed;
        if (embed) {
            embed = true;
        }
        int hashToUrl = util.HashCodes.add(util.HashCodes.add((hashToSubheadline + (embed ? 1 : 0)) * 31, 31, this.content), 31, this.url);
        String image = this.image;
        int hashToAuthor = util.HashCodes.add(util.HashCodes.add((hashToUrl + (image == null ? 0 : image.hashCode())) * 31, 31, this.source), 31, this.author);
        String authorImage = this.authorImage;
        int hashToIsLiveNews = util.HashCodes.add(this.isLiveNews, (hashToAuthor + (authorImage == null ? 0 : authorImage.hashCode())) * 31, 31);
        // The three required timestamps are dereferenced without a null test, so they must be
        // non-null here.
        int hashToUpdatedAt = (this.updatedAt.hashCode() + ((this.onlineAt.hashCode() + ((this.createdAt.hashCode() + hashToIsLiveNews) * 31)) * 31)) * 31;
        LocalDateTime cacheUpdatedAt = this.cacheUpdatedAt;
        int hashToCacheUpdatedAt = (hashToUpdatedAt + (cacheUpdatedAt == null ? 0 : cacheUpdatedAt.hashCode())) * 31;
        List gallery = this.gallery;
        int hashToGallery = (hashToCacheUpdatedAt + (gallery == null ? 0 : gallery.hashCode())) * 31;
        List related = this.related;
        if (related != null) {
            relatedHash = related.hashCode();
        }
        return hashToGallery + relatedHash;
    }

    @Override
    public final String toString() {
        // Prints every field, including the full content and both lists.
        return "Article(id=" + this.id + ", type=" + this.type + ", category=" + this.category + ", tag=" + this.tag + ", headline=" + this.headline + ", subheadline=" + this.subheadline + ", embed=" + this.embed + ", content=" + this.content + ", url=" + this.url + ", image=" + this.image + ", source=" + this.source + ", author=" + this.author + ", authorImage=" + this.authorImage + ", isLiveNews=" + this.isLiveNews + ", createdAt=" + this.createdAt + ", onlineAt=" + this.onlineAt + ", updatedAt=" + this.updatedAt + ", cacheUpdatedAt=" + this.cacheUpdatedAt + ", gallery=" + this.gallery + ", related=" + this.related + ")";
    }

    /**
     * Builds a Headline that copies id, category, headline, tag, type and onlineAt, and uses a
     * path derived from url.
     */
    public final Headline toHeadline() {
        HttpUrl parsedUrl;
        String url = this.url;
        Intrinsics.checkNotNullParameter(url, "<this>");
        try {
            // HttpUrl.get throws IllegalArgumentException for a string it cannot parse as an http
            // or https URL, and that case ends with an empty path.
            parsedUrl = HttpUrl.get(url);
        } catch (IllegalArgumentException ignored) {
            parsedUrl = null;
        }
        // Path segments of the article URL joined with "/"
        List pathSegments = parsedUrl != null ? parsedUrl.pathSegments() : null;
        // A limit of -1 means no truncation, so the "..." argument never appears. For example,
        // segments [world, europe] give world/europe.
        String path = pathSegments != null ? CollectionsKt.joinToString(pathSegments, "/", "", "", -1, "...", null) : "";
        Headline.Companion companion = Headline.Companion;
        String image = this.image;
        // A null image becomes an empty string before it is passed on.
        if (image == null) {
            image = "";
        }
        // The last two Headline arguments are passed as null.
        return new Headline(this.id, this.category, this.headline, this.tag, image, this.type, this.onlineAt, path, null, null);
    }

    static {
        // placeholder is built before childSerializers is assigned. This order is fine because the
        // placeholder constructor never reads that array.
        ArticleType.Companion companion = ArticleType.Companion;
        // Each now() call is separate, so the four timestamps can differ slightly.
        LocalDateTime createdAt = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(createdAt, "now()");
        LocalDateTime onlineAt = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(onlineAt, "now()");
        LocalDateTime updatedAt = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(updatedAt, "now()");
        placeholder = new Article(createdAt, onlineAt, updatedAt, LocalDateTime.now());
        // Indexed like the descriptor. Null entries are fields whose serializer is chosen inline
        // in the methods above. The four date fields use NonIso8601LocalDateTimeSerializer, and
        // gallery and related wrap the ArticleMedia and Headline serializers in ArrayListSerializer.
        childSerializers = new KSerializer[]{null, ArticleType.Companion.serializer(), null, null, null, null, null, null, null, null, null, null, null, null, new NonIso8601LocalDateTimeSerializer(), new NonIso8601LocalDateTimeSerializer(), new NonIso8601LocalDateTimeSerializer(), new NonIso8601LocalDateTimeSerializer(), new ArrayListSerializer(ArticleMedia.$serializer.INSTANCE), new ArrayListSerializer(Headline.$serializer.INSTANCE)};
    }
}

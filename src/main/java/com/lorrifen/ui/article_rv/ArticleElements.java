/*
 * Defines the row models shown in the article list: body text, author detail, headline, image
 * gallery, recommended item, the header above recommended items, and video gallery. Every kind
 * except the header is a value type whose equals, hashCode and toString cover all its fields,
 * which lets the list diff compare rows by content. The header is one shared instance compared by
 * identity. Constructors null-check some fields and throw on a null one, while the unchecked
 * fields may hold null.
 */
package com.lorrifen.ui.article_rv;

import util.HashCodes;

import com.lorrifen.core.ui.DateConverter;
import com.lorrifen.models.Headline;
import com.lorrifen.ui.article.ShareData;
import com.lorrifen.ui.gallery.ImagesGalleryViewModel;
import com.lorrifen.ui.gallery.VideoGalleryViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArticleElements {

    /**
     * Article text row; content must be non-null, baseUrl may be null.
     */
    public static final class Body extends ArticleElements {
        public final String content;
        public final String baseUrl;

        public Body(String content, String baseUrl) {
            super(0);
            Intrinsics.checkNotNullParameter(content, "content");
            this.content = content;
            this.baseUrl = baseUrl;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Body)) {
                return false;
            }
            // Only another Body can be equal, and both fields are compared null-safely through
            // Intrinsics.areEqual, so two null base URLs count as equal.
            Body body = (Body) obj;
            return Intrinsics.areEqual(this.content, body.content) && Intrinsics.areEqual(this.baseUrl, body.baseUrl);
        }

        /**
         * A null baseUrl adds 0, so equal Bodies hash alike even with no URL. Example: content "a"
         * and no baseUrl give 97 * 31 = 3007.
         */
        @Override
        public final int hashCode() {
            int contentHash = this.content.hashCode() * 31;
            String baseUrl = this.baseUrl;
            return contentHash + (baseUrl == null ? 0 : baseUrl.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Body(content=");
            sb.append(this.content);
            sb.append(", baseUrl=");
            return sb.append(this.baseUrl).append(")").toString();
        }
    }

    /**
     * Byline row; authorImage is the only field that may be null.
     */
    public static final class Detail extends ArticleElements {
        public final String subHeadline;
        public final String author;
        public final String authorImage;
        public final DateConverter.FormatInfo onlineSince;

        public Detail(String subHeadline, String author, String authorImage, DateConverter.FormatInfo onlineSince) {
            super(0);
            Intrinsics.checkNotNullParameter(subHeadline, "subHeadline");
            Intrinsics.checkNotNullParameter(author, "author");
            Intrinsics.checkNotNullParameter(onlineSince, "onlineSince");
            this.subHeadline = subHeadline;
            this.author = author;
            this.authorImage = authorImage;
            this.onlineSince = onlineSince;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) obj;
            return Intrinsics.areEqual(this.subHeadline, detail.subHeadline) && Intrinsics.areEqual(this.author, detail.author) && Intrinsics.areEqual(this.authorImage, detail.authorImage) && Intrinsics.areEqual(this.onlineSince, detail.onlineSince);
        }

        /**
         * Folds the fields in the order subHeadline, author, authorImage, onlineSince, the same
         * fields equals compares; a null authorImage counts as 0.
         */
        @Override
        public final int hashCode() {
            int hashCodeCombine = HashCodes.add(this.subHeadline.hashCode() * 31, 31, this.author);
            String authorImage = this.authorImage;
            return this.onlineSince.hashCode() + ((hashCodeCombine + (authorImage == null ? 0 : authorImage.hashCode())) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Detail(subHeadline=");
            sb.append(this.subHeadline);
            sb.append(", author=");
            sb.append(this.author);
            sb.append(", authorImage=");
            sb.append(this.authorImage);
            sb.append(", onlineSince=");
            sb.append(this.onlineSince);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Headline row for the article itself; categoryColor is the only unchecked field and may be
     * null.
     */
    public static final class HeadlineUI extends ArticleElements {
        public final Headline headline;
        public final String categoryColor;
        public final String imageUrl;
        public final DateConverter.FormatInfo onlineSince;

        public HeadlineUI(Headline headline, String categoryColor, String imageUrl, DateConverter.FormatInfo onlineSince) {
            super(0);
            Intrinsics.checkNotNullParameter(headline, "headline");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(onlineSince, "onlineSince");
            this.headline = headline;
            this.categoryColor = categoryColor;
            this.imageUrl = imageUrl;
            this.onlineSince = onlineSince;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeadlineUI)) {
                return false;
            }
            HeadlineUI headlineUI = (HeadlineUI) obj;
            return Intrinsics.areEqual(this.headline, headlineUI.headline) && Intrinsics.areEqual(this.categoryColor, headlineUI.categoryColor) && Intrinsics.areEqual(this.imageUrl, headlineUI.imageUrl) && Intrinsics.areEqual(this.onlineSince, headlineUI.onlineSince);
        }

        @Override
        public final int hashCode() {
            // categoryColor counts as 0 when null, matching equals, which treats two null colors
            // as equal.
            int result = this.headline.hashCode() * 31;
            String categoryColor = this.categoryColor;
            return this.onlineSince.hashCode() + HashCodes.add((result + (categoryColor == null ? 0 : categoryColor.hashCode())) * 31, 31, this.imageUrl);
        }

        @Override
        public final String toString() {
            return "HeadlineUI(headline=" + this.headline + ", categoryColor=" + this.categoryColor + ", imageUrl=" + this.imageUrl + ", onlineSince=" + this.onlineSince + ")";
        }
    }

    /**
     * Image gallery row. Neither field is checked here, but hashCode calls hashCode on both, so
     * both must be non-null before the row is hashed.
     */
    public static final class ImagesGallery extends ArticleElements {
        public final ImagesGalleryViewModel viewModel;
        public final ShareData shareData;

        public ImagesGallery(ImagesGalleryViewModel imagesGalleryViewModel, ShareData shareData) {
            super(0);
            this.viewModel = imagesGalleryViewModel;
            this.shareData = shareData;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImagesGallery)) {
                return false;
            }
            ImagesGallery imagesGallery = (ImagesGallery) obj;
            // Gallery rows are equal only when their view models and share data are equal by those
            // types' own equals.
            return Intrinsics.areEqual(this.viewModel, imagesGallery.viewModel) && Intrinsics.areEqual(this.shareData, imagesGallery.shareData);
        }

        @Override
        public final int hashCode() {
            // Example: a view model hash of 2 and a share data hash of 5 give 5 + 2 * 31 = 67.
            return this.shareData.hashCode() + (this.viewModel.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "ImagesGallery(viewModel=" + this.viewModel + ", shareData=" + this.shareData + ")";
        }
    }

    /**
     * Recommended article row. Unlike HeadlineUI, the headline is not checked here, yet hashCode
     * and the diff callback read it, so callers need to pass a non-null headline.
     */
    public static final class Recommended extends ArticleElements {
        public final Headline headline;
        public final String categoryColor;
        public final String imageUrl;
        public final DateConverter.FormatInfo onlineSince;

        public Recommended(Headline headline, String categoryColor, String imageUrl, DateConverter.FormatInfo onlineSince) {
            super(0);
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(onlineSince, "onlineSince");
            this.headline = headline;
            this.categoryColor = categoryColor;
            this.imageUrl = imageUrl;
            this.onlineSince = onlineSince;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Recommended)) {
                return false;
            }
            Recommended recommended = (Recommended) obj;
            return Intrinsics.areEqual(this.headline, recommended.headline) && Intrinsics.areEqual(this.categoryColor, recommended.categoryColor) && Intrinsics.areEqual(this.imageUrl, recommended.imageUrl) && Intrinsics.areEqual(this.onlineSince, recommended.onlineSince);
        }

        @Override
        public final int hashCode() {
            // Uses the same hash layout as HeadlineUI, so a HeadlineUI and a Recommended with
            // equal fields hash alike; equals still tells them apart by type.
            int result = this.headline.hashCode() * 31;
            String categoryColor = this.categoryColor;
            return this.onlineSince.hashCode() + HashCodes.add((result + (categoryColor == null ? 0 : categoryColor.hashCode())) * 31, 31, this.imageUrl);
        }

        @Override
        public final String toString() {
            return "Recommended(headline=" + this.headline + ", categoryColor=" + this.categoryColor + ", imageUrl=" + this.imageUrl + ", onlineSince=" + this.onlineSince + ")";
        }
    }

    /**
     * Header above the recommended rows. With a private constructor and no equals override,
     * INSTANCE is the only value and it compares by identity.
     */
    public static final class RecommendedHeader extends ArticleElements {
        public static final RecommendedHeader INSTANCE = new RecommendedHeader();

        private RecommendedHeader() {
            super(0);
        }
    }

    /**
     * Video gallery row; like ImagesGallery, its fields are unchecked but both are read by
     * hashCode.
     */
    public static final class VideoGallery extends ArticleElements {
        public final VideoGalleryViewModel viewModel;
        public final ShareData shareData;

        public VideoGallery(VideoGalleryViewModel videoGalleryViewModel, ShareData shareData) {
            super(0);
            this.viewModel = videoGalleryViewModel;
            this.shareData = shareData;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoGallery)) {
                return false;
            }
            VideoGallery videoGallery = (VideoGallery) obj;
            return Intrinsics.areEqual(this.viewModel, videoGallery.viewModel) && Intrinsics.areEqual(this.shareData, videoGallery.shareData);
        }

        @Override
        public final int hashCode() {
            return this.shareData.hashCode() + (this.viewModel.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "VideoGallery(viewModel=" + this.viewModel + ", shareData=" + this.shareData + ")";
        }
    }

    private ArticleElements() {
    }

    /**
     * The int argument is ignored; every subclass passes 0 and this only chains to the private
     * no-argument constructor.
     */
    public ArticleElements(int marker) {
        this();
    }
}

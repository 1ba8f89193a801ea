/*
 * Reads the three navigation arguments of the video gallery screen from a Bundle and keeps them as
 * a fixed value. fromBundle checks the bundle in a fixed order and throws on the first problem, so
 * the caller gets either a complete object or an exception. image is the only argument allowed to
 * be null. equals, toString and videoHash all combine the three fields.
 */
package com.lorrifen.ui.gallery;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.lorrifen.models.ArticleMedia;
import com.lorrifen.ui.article.ShareData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoGalleryFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(0);
    public final ArticleMedia video;
    public final String image;
    public final ShareData shareData;

    public VideoGalleryFragmentArgs(ArticleMedia video, String image, ShareData shareData) {
        this.video = video;
        this.image = image;
        this.shareData = shareData;
    }

    public static final VideoGalleryFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set to this app's so that parcelable ArticleMedia and ShareData
        // values can be unmarshalled when they are read below.
        bundle.setClassLoader(VideoGalleryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("video")) {
            throw new IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue");
        }
        // The checks run in this order: video present, ArticleMedia is Parcelable or Serializable,
        // video non-null, image present, shareData present, ShareData is Parcelable or
        // Serializable, shareData non-null. For example, a bundle with a non-null video and an
        // image but no shareData key fails with the missing "shareData" message.
        if (Parcelable.class.isAssignableFrom(ArticleMedia.class) || Serializable.class.isAssignableFrom(ArticleMedia.class)) {
            Object videoValue = (ArticleMedia) bundle.get("video");
            if (videoValue != null) {
                ArticleMedia video = (ArticleMedia) videoValue;
                if (!bundle.containsKey("image")) {
                    throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
                }
                // The key must exist, but its value may be null, because it is stored without a
                // null check.
                String image = bundle.getString("image");
                if (bundle.containsKey("shareData")) {
                    if (Parcelable.class.isAssignableFrom(ShareData.class) || Serializable.class.isAssignableFrom(ShareData.class)) {
                        Object shareDataValue = (ShareData) bundle.get("shareData");
                        if (shareDataValue != null) {
                            return new VideoGalleryFragmentArgs(video, image, (ShareData) shareDataValue);
                        }
                        throw new IllegalArgumentException("Argument \"shareData\" is marked as non-null but was passed a null value.");
                    }
                    throw new UnsupportedOperationException(ShareData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                throw new IllegalArgumentException("Required argument \"shareData\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(ArticleMedia.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two argument sets that both have a null
     * image can still match.
     */
    public final boolean equals(Object videoValue) {
        if (this == videoValue) {
            return true;
        }
        if (!(videoValue instanceof VideoGalleryFragmentArgs)) {
            return false;
        }
        VideoGalleryFragmentArgs videoGalleryFragmentArgs = (VideoGalleryFragmentArgs) videoValue;
        return Intrinsics.areEqual(this.video, videoGalleryFragmentArgs.video) && Intrinsics.areEqual(this.image, videoGalleryFragmentArgs.image) && Intrinsics.areEqual(this.shareData, videoGalleryFragmentArgs.shareData);
    }

    /**
     * Uses the usual 31-multiplier combination: (video.hashCode() * 31 + imageHash) * 31 +
     * shareData.hashCode(), where a null image contributes 0.
     */
    public final int videoHash() {
        int videoHash = this.video.hashCode() * 31;
        String image = this.image;
        return this.shareData.hashCode() + ((videoHash + (image == null ? 0 : image.hashCode())) * 31);
    }

    public final String toString() {
        return "VideoGalleryFragmentArgs(video=" + this.video + ", image=" + this.image + ", shareData=" + this.shareData + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }
}

package com.lorrifen.ui.gallery;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.lorrifen.models.ArticleMedia;
import com.lorrifen.ui.article.ShareData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for the video gallery. video and shareData must be present and non-null. The image key
 * must be present, but its value may be null.
 */
public final class VideoGalleryFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(0);
    public final ArticleMedia video;
    public final String image;
    public final ShareData shareData;

    public VideoGalleryFragmentArgs(ArticleMedia articleMedia, String str, ShareData shareData) {
        this.video = articleMedia;
        this.image = str;
        this.shareData = shareData;
    }

    /**
     * Checks run in a fixed order, and the first failure throws: video key, video type, video
     * non-null, image key, then shareData key, type and non-null.
     */
    public static final VideoGalleryFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that the app's own Parcelable or Serializable
        // types can be unpacked from the bundle.
        bundle.setClassLoader(VideoGalleryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("video")) {
            throw new IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue");
        }
        // If the argument type is neither Parcelable nor Serializable, an
        // UnsupportedOperationException is thrown instead.
        if (Parcelable.class.isAssignableFrom(ArticleMedia.class) || Serializable.class.isAssignableFrom(ArticleMedia.class)) {
            Object obj = (ArticleMedia) bundle.get("video");
            if (obj != null) {
                ArticleMedia articleMedia = (ArticleMedia) obj;
                if (!bundle.containsKey("image")) {
                    throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
                }
                // The key must exist, but a stored null passes through as a null image.
                String string = bundle.getString("image");
                if (bundle.containsKey("shareData")) {
                    if (Parcelable.class.isAssignableFrom(ShareData.class) || Serializable.class.isAssignableFrom(ShareData.class)) {
                        Object obj2 = (ShareData) bundle.get("shareData");
                        if (obj2 != null) {
                            return new VideoGalleryFragmentArgs(articleMedia, string, (ShareData) obj2);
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoGalleryFragmentArgs)) {
            return false;
        }
        VideoGalleryFragmentArgs videoGalleryFragmentArgs = (VideoGalleryFragmentArgs) obj;
        return Intrinsics.areEqual(this.video, videoGalleryFragmentArgs.video) && Intrinsics.areEqual(this.image, videoGalleryFragmentArgs.image) && Intrinsics.areEqual(this.shareData, videoGalleryFragmentArgs.shareData);
    }

    public final int hashCode() {
        // Hash is (video*31 + image)*31 + shareData, with a null image counting as 0. Example:
        // video 1, image null, shareData 2 gives (31+0)*31+2 = 963.
        int hashCode = this.video.hashCode() * 31;
        String str = this.image;
        return this.shareData.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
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

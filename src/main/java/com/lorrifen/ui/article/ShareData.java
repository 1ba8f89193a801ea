/*
 * Immutable pair of share text and URL that travels between Android components as a Parcelable.
 * writeToParcel writes text and then url, and Creator reads them back in the same order, so the
 * two methods must stay in step. equals, hashCode and toString treat the pair as a value.
 */
package com.lorrifen.ui.article;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShareData implements Parcelable {

    public final String text;
    public final String url;

    /**
     * Parcelable requires this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ShareData> CREATOR = new ShareData.Creator();

    public ShareData(String text, String url) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(url, "url");
        this.text = text;
        this.url = url;
    }

    @Override
    public final int describeContents() {

        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareData)) {
            return false;
        }
        ShareData other = (ShareData) obj;
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 * hash(text) + hash(url); for example string hashes 1 and 2 give 33.
        return text.hashCode() * 31 + url.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ShareData(text=").append(text).append(", url=")
                .append(url).append(")").toString();

    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(text);
        parcel.writeString(url);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads text first, then url, matching writeToParcel; a null string read back is
            // rejected by the constructor's null checks.
            return new ShareData(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Only allocates the array; its elements start as null.
            return new ShareData[size];
        }
    }
}

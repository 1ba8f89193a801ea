/*
 * Builds image URLs on a media host, choosing a size segment from the device screen. The
 * constructor reads the display metrics once and rounds width and height down to fixed buckets.
 * Each URL method joins the base URL, the bucket and the caller's path. Buckets do not change
 * later, even if the display metrics change after construction.
 */
package com.lorrifen.core.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlProvider {
    public final int heightBucket;
    public final int widthBucket;
    // The media host; the system property lorrifen.mediaBaseUrl (the start command sets it) points it elsewhere.
    public final String mediaBaseUrl = System.getProperty("lorrifen.mediaBaseUrl", "https://media.publisher.example");

    public ImageUrlProvider(Context context) {
        int width;
        int height;
        Intrinsics.checkNotNullParameter(context, "context");
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // Width rounds down to the largest bucket not above the screen width: 1400 px gives 1333,
        // and anything under 960 px gives 640.
        if (widthPixels >= 2560) {
            width = 2560;
        } else {
            width = 1920;
            if (widthPixels < 1920) {
                width = 1333;
                if (widthPixels < 1333) {
                    width = 1280;
                    if (widthPixels < 1280) {
                        width = 960;
                        if (widthPixels < 960) {
                            width = 640;
                        }
                    }
                }
            }
        }
        this.widthBucket = width;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        // Height works the same way: 800 px gives 750, and anything under 540 px gives 360.
        if (heightPixels >= 1440) {
            height = 1440;
        } else {
            height = 1080;
            if (heightPixels < 1080) {
                height = 750;
                if (heightPixels < 750) {
                    height = 720;
                    if (heightPixels < 720) {
                        height = 540;
                        if (heightPixels < 540) {
                            height = 360;
                        }
                    }
                }
            }
        }
        this.heightBucket = height;
    }

    /**
     * Gallery images add a "/gallery/" segment and use the width bucket. The path is appended as
     * given, so any leading slash doubles the separator.
     */
    public final String galleryUrl(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return this.mediaBaseUrl + "/gallery/" + this.widthBucket + "/" + path;
    }

    /**
     * This uses the height bucket, while widthUrl uses the width bucket. Both produce the same URL
     * shape.
     */
    public final String heightUrl(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return this.mediaBaseUrl + "/" + this.heightBucket + "/" + path;
    }

    public final String widthUrl(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return this.mediaBaseUrl + "/" + this.widthBucket + "/" + path;
    }
}

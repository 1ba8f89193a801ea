/*
 * Data-binding adapter that fetches an image URL with Glide, centre-crops it and shows it in the
 * view. WhenMappings maps ArticleType ordinals to switch case numbers.
 */
package com.lorrifen.ui.bindings;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrifen.models.ArticleType;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageBindingsKt {
    public static final void loadImage(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        // A null URL leaves whatever the view already shows in place.
        if (url != null) {
            Glide.with(imageView).load(url).centerCrop().into(imageView);
        }
    }

    /** The headline type icon's cases, by ArticleType: 1 for an image gallery, 2 for a video. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$lorrifen$models$ArticleType = new int[ArticleType.values().length];

        static {
            $SwitchMap$com$lorrifen$models$ArticleType[ArticleType.IMAGE.ordinal()] = 1;
            $SwitchMap$com$lorrifen$models$ArticleType[ArticleType.VIDEO.ordinal()] = 2;
        }
    }
}

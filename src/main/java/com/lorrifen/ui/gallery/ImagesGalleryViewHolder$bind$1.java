/*
 * A lambda built on each bind call. It keeps one image URL and, when run against an
 * ItemGalleryImageBinding, loads that URL into the binding's root view.
 */
package com.lorrifen.ui.gallery;

import android.widget.ImageView;

import com.lorrifen.databinding.ItemGalleryImageBinding;
import com.lorrifen.ui.bindings.ImageBindingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImagesGalleryViewHolder$bind$1 extends Lambda implements Function1 {
    public final String imageUrl;

    public ImagesGalleryViewHolder$bind$1(String imageUrl) {
        super(1);
        this.imageUrl = imageUrl;
    }

    /**
     * Loads this.imageUrl into the binding's imageView, which is also its root view. It always
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object bindingArg) {
        ItemGalleryImageBinding binding = (ItemGalleryImageBinding) bindingArg;
        // A null binding fails here with a Kotlin null-check error instead of later, at the field
        // access below.
        Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
        ImageView imageView = binding.rootView;
        // The same guard applies to the root view before it is passed to loadImage.
        Intrinsics.checkNotNullExpressionValue(imageView, "root");
        ImageBindingsKt.loadImage(imageView, this.imageUrl);
        return Unit.INSTANCE;
    }
}

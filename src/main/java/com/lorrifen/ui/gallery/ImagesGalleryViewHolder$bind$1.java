package com.lorrifen.ui.gallery;

import android.widget.ImageView;

import com.lorrifen.databinding.ItemGalleryImageBinding;
import com.lorrifen.ui.bindings.ImageBindingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImagesGalleryViewHolder$bind$1 extends Lambda implements Function1 {
    public final String value;

    public ImagesGalleryViewHolder$bind$1(String str) {
        super(1);
        this.value = str;
    }

    /**
     * Loads this.value into the binding's imageView, which is also its root view. It always
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        ItemGalleryImageBinding itemGalleryImageBinding = (ItemGalleryImageBinding) obj;
        Intrinsics.checkNotNullParameter(itemGalleryImageBinding, "$this$withBinding");
        ImageView imageView = itemGalleryImageBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(imageView, "root");
        ImageBindingsKt.loadImage(imageView, this.value);
        return Unit.INSTANCE;
    }
}

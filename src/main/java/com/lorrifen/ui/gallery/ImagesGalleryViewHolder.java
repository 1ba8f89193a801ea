/*
 * Gallery row holder that passes its binding and click callback straight to ItemViewHolder.
 * Binding a URL hands withBinding a lambda that loads the image into the root view.
 */
package com.lorrifen.ui.gallery;

import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemGalleryImageBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public final class ImagesGalleryViewHolder extends ItemViewHolder<String, ItemGalleryImageBinding> {

    public ImagesGalleryViewHolder(ViewBinding binding, Function1 clicked) {
        super(binding, clicked);
    }

    @Override
    public final void bind(String imageUri) {

        withBinding(new ImagesGalleryViewHolder$bind$1(imageUri));
    }
}

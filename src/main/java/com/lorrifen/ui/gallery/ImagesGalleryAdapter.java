package com.lorrifen.ui.gallery;

import e1.a_2;

import y6.l_2;

import com.lorrifen.core.ui.list.ItemListAdapter;
import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemGalleryImageBinding;

import P0.c_2;

/**
 * Each list item is an image URI string, and each row is an ItemGalleryImageBinding.
 */
public final class ImagesGalleryAdapter extends ItemListAdapter<String, ItemGalleryImageBinding, ImagesGalleryViewHolder> {

    public final l_2 onClick;

    public ImagesGalleryAdapter(l_2 clicked) {
        super(ImagesGalleryAdapter$1.INSTANCE, new DiffCallback());
        this.onClick = clicked;
    }

    @Override
    public final ItemViewHolder createViewHolder(a_2 viewBinding) {
        ItemGalleryImageBinding binding = (ItemGalleryImageBinding) viewBinding;
        return new ImagesGalleryViewHolder(binding, this.onClick);
    }

    /**
     * A string is its own identity, so both checks use the same equality test. A changed URI is
     * treated as one row removed and another added.
     */
    public static final class DiffCallback extends c_2 {
        // Same contents
        @Override
        public final boolean b(Object oldItem, Object newItem) {
            return ((String) oldItem).equals((String) newItem);
        }

        // Same item
        @Override
        public final boolean d(Object oldItem, Object newItem) {
            return ((String) oldItem).equals((String) newItem);
        }
    }
}

/*
 * Lists gallery images keyed by their URL strings. Each row is built with ImagesGalleryAdapter$1
 * and wrapped in an ImagesGalleryViewHolder that shares the adapter's onClick.
 */
package com.lorrifen.ui.gallery;

import com.lorrifen.core.ui.list.ItemListAdapter;
import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemGalleryImageBinding;

import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagesGalleryAdapter extends ItemListAdapter<String, ItemGalleryImageBinding, ImagesGalleryViewHolder> {

    /**
     * This one instance is passed unchanged to every holder this adapter creates.
     */
    public final Function1<Integer, Unit> onClick;

    public ImagesGalleryAdapter(Function1<Integer, Unit> clicked) {
        super(ImagesGalleryAdapter$1.INSTANCE, new DiffCallback());
        this.onClick = clicked;
    }

    @Override
    public final ItemViewHolder createViewHolder(ViewBinding viewBinding) {
        ItemGalleryImageBinding binding = (ItemGalleryImageBinding) viewBinding;
        return new ImagesGalleryViewHolder(binding, this.onClick);
    }

    /**
     * Item identity and contents are both plain string equality, so a changed URL never counts as
     * the same item with new contents. For example, replacing "a.jpg" with "b.jpg" is handled as
     * one removal plus one insertion, not as a redraw in place.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        // Same contents
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((String) oldItem).equals((String) newItem);
        }

        // Same item
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((String) oldItem).equals((String) newItem);
        }
    }
}

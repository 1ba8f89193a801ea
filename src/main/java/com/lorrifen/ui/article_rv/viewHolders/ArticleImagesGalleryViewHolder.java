/*
 * Shows an article's image gallery as a snapping list nested in a row of the outer article list.
 * The constructor inflates the row and gives the binding a lifecycle owner, so the layout's
 * observable data can update with it. It also sets up an inner ImagesGalleryAdapter whose clicks
 * reach the caller with the tapped image index and this row's adapter position. bind swaps in the
 * ImagesGallery element's view model.
 */
package com.lorrifen.ui.article_rv.viewHolders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.LayoutGalleryImagesBinding;
import com.lorrifen.ui.article_rv.ArticleElements;
import com.lorrifen.ui.gallery.ImagesGalleryAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleImagesGalleryViewHolder extends ItemViewHolder<ArticleElements, LayoutGalleryImagesBinding> {

    public ArticleImagesGalleryViewHolder(LifecycleOwner lifecycleOwner, LayoutInflater inflater, ViewGroup parent, Function2<? super Integer, ? super Integer, Unit> callback) {
        super(LayoutGalleryImagesBinding.inflate(inflater, parent, false));

        // LinearSnapHelper settles each scroll with the nearest item centred in the list.
        LinearSnapHelper snapHelper = new LinearSnapHelper();

        this.binding.setLifecycleOwner(lifecycleOwner);

        RecyclerView imagesList = this.binding.imagesList;
        // The adapter is created once per holder and kept across rebinds; bind only replaces the
        // view model.
        imagesList.setAdapter(new ImagesGalleryAdapter(index -> {
            // Only report clicks while this holder is bound to an adapter position
            Integer position = getBindingAdapterPosition();
            // Example: a tap while the row is being removed or not yet laid out yields NO_POSITION
            // (-1), which becomes null, so the click is dropped instead of being reported as
            // position -1.
            position = (position == RecyclerView.NO_POSITION)? null : position;

            if (position != null) {
                // Argument order is the image index first, then the outer row position.
                callback.invoke(index, position);
            }
            return Unit.INSTANCE;
        }));

        snapHelper.attachToRecyclerView(imagesList);
    }

    @Override
    public final void bind(final ArticleElements data) {
        withBinding((LayoutGalleryImagesBinding binding) -> {
            if (data instanceof ArticleElements.ImagesGallery) {
                binding.setViewModel(((ArticleElements.ImagesGallery) data).viewModel);

                binding.executePendingBindings();
            }

            return Unit.INSTANCE;
        });
    }

}

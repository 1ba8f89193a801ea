/*
 * Binds an article's video gallery row. The caller supplies the binding and a click callback, both
 * of which go to the base class, and bind sets a VideoGallery element's view model and flushes the
 * binding at once.
 */
package com.lorrifen.ui.article_rv.viewHolders;

import androidx.viewbinding.ViewBinding;

import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.LayoutVideoGalleryBinding;
import com.lorrifen.ui.article_rv.ArticleElements;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleVideoGalleryViewHolder extends ItemViewHolder<ArticleElements, LayoutVideoGalleryBinding> {

    public ArticleVideoGalleryViewHolder(ViewBinding binding, Function1 callback) {
        super(binding, callback);
    }
    
    @Override
    public final void bind(final ArticleElements data) {
        withBinding((LayoutVideoGalleryBinding binding) -> {
            // For any other element kind nothing is set, so a recycled row keeps its previous view
            // model.
            if (data instanceof ArticleElements.VideoGallery) {
                binding.setViewModel(((ArticleElements.VideoGallery) data).viewModel);

                binding.executePendingBindings();
            }

            return Unit.INSTANCE;
        });
    }

}

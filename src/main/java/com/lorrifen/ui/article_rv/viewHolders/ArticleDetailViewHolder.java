/*
 * Binds an article's detail element to its row. bind hands a Detail element to the data binding as
 * a whole and flushes it at once, and it ignores elements of any other kind.
 */
package com.lorrifen.ui.article_rv.viewHolders;

import androidx.viewbinding.ViewBinding;

import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemArticleDetailBinding;
import com.lorrifen.ui.article_rv.ArticleElements;

import kotlin.Unit;

public final class ArticleDetailViewHolder extends ItemViewHolder<ArticleElements, ItemArticleDetailBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The binding is created by the caller and handed straight to the base class.
     */
    public ArticleDetailViewHolder(ViewBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(final ArticleElements data) {
        withBinding((ItemArticleDetailBinding binding) -> {
            if (data instanceof ArticleElements.Detail) {
                // The whole Detail object is passed, so the layout reads each field itself.
                binding.setDetail(((ArticleElements.Detail) data));

                binding.executePendingBindings();
            }

            return Unit.INSTANCE;
        });
    }

}

/*
 * Holds a static header row of the article list; the caller creates the binding, and bind does
 * nothing, so the row looks the same at every position.
 */
package com.lorrifen.ui.article_rv.viewHolders;

import androidx.viewbinding.ViewBinding;

import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemArticleRecommendedHeaderBinding;
import com.lorrifen.ui.article_rv.ArticleElements;

public final class ArticleRecommendedHeaderViewHolder extends ItemViewHolder<ArticleElements, ItemArticleRecommendedHeaderBinding> {

    public ArticleRecommendedHeaderViewHolder(ViewBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(final ArticleElements data) {
        // The header is static and has nothing to bind
    }

}

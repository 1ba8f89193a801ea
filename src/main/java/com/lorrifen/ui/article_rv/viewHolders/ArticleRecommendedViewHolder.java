/*
 * Renders a recommended article as a headline row. bind builds a HeadlineUI from the Recommended
 * element's headline, category color, image URL and online-since value. It sets that same
 * online-since value as the binding's date format and then flushes the binding. The caller's click
 * callback goes to the base class together with the binding.
 */
package com.lorrifen.ui.article_rv.viewHolders;

import androidx.viewbinding.ViewBinding;

import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemCategoryFeedBinding;
import com.lorrifen.ui.article_rv.ArticleElements;
import com.lorrifen.ui.headline.HeadlineUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleRecommendedViewHolder extends ItemViewHolder<ArticleElements, ItemCategoryFeedBinding> {

    public ArticleRecommendedViewHolder(ViewBinding binding, Function1 callback) {
        super(binding, callback);
    }

    @Override
    public final void bind(final ArticleElements data) {
        withBinding((ItemCategoryFeedBinding binding) -> {
            if (data instanceof ArticleElements.Recommended) {
                // A fresh HeadlineUI is built on every bind, so a recycled row takes all four
                // values from the current element.
                binding.setHeadlineUi(new HeadlineUI(
                        ((ArticleElements.Recommended) data).headline,
                        ((ArticleElements.Recommended) data).categoryColor,
                        ((ArticleElements.Recommended) data).imageUrl,
                        ((ArticleElements.Recommended) data).onlineSince
                ));
                // onlineSince feeds two binding variables: the one inside HeadlineUI and this
                // date-format variable.
                binding.setDateFormat(((ArticleElements.Recommended) data).onlineSince);

                binding.executePendingBindings();
            }

            return Unit.INSTANCE;
        });
    }

}

/*
 * List adapter for related articles, drawn with the category-feed row layout and view holder. It
 * inflates rows through RelatedArticlesAdapter$1 and diffs items with
 * CategoryFeedAdapter.DiffCallback. Each CategoryFeedViewHolder receives the fixed item height,
 * the headline presenter and a click lambda that logs analytics and forwards the row to
 * onItemClick.
 */
package com.lorrifen.ui.article;

import androidx.viewbinding.ViewBinding;

import com.lorrifen.core.analytics.Analytics;
import com.lorrifen.core.ui.list.ItemListAdapter;
import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemCategoryFeedBinding;
import com.lorrifen.ui.feed.category.CategoryFeedAdapter;
import com.lorrifen.ui.feed.category.CategoryFeedViewHolder;
import com.lorrifen.ui.feed.category.HeadlinePresenter;
import com.lorrifen.ui.headline.HeadlineUI;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedArticlesAdapter
        extends ItemListAdapter<HeadlineUI, ItemCategoryFeedBinding, CategoryFeedViewHolder> {

    public final Analytics analytics;
    /**
     * Receives the clicked HeadlineUI; the click lambda calls it after sending the analytics
     * event.
     */
    public final Function1 onItemClick;
    public final HeadlinePresenter presenter;
    public final int itemHeight;

    public RelatedArticlesAdapter(int itemHeight, HeadlinePresenter presenter, Analytics analytics, Function1<? super HeadlineUI, kotlin.Unit> onItemClick) {
        // The binding factory and the diff callback are fixed here; only the height, presenter,
        // analytics and click handler vary between adapters.
        super(RelatedArticlesAdapter$1.INSTANCE, new CategoryFeedAdapter.DiffCallback());

        this.itemHeight = itemHeight;
        this.presenter = presenter;
        this.analytics = analytics;
        this.onItemClick = onItemClick;
    }

    @Override
    public final ItemViewHolder createViewHolder(ViewBinding viewBinding) {
        ItemCategoryFeedBinding binding = (ItemCategoryFeedBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");

        // Each holder gets its own lambda, but every lambda looks up items in this adapter by
        // position at click time.
        RelatedArticlesAdapter$createViewHolder$1 onClick = new RelatedArticlesAdapter$createViewHolder$1(this);
        int itemHeight = this.itemHeight;
        HeadlinePresenter headlinePresenter = this.presenter;

        // itemHeight is fixed per adapter, so every holder created by this adapter shares it.
        return new CategoryFeedViewHolder(itemHeight, headlinePresenter, binding, onClick);
    }

    /** The row at position, for the click lambda (ListAdapter.getItem is protected). */
    public final HeadlineUI itemAt(int position) {
        return (HeadlineUI) getItem(position);
    }
}

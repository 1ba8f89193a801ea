package com.lorrifen.ui.feed.category;

import com.lorrifen.ui.headline.HeadlineUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CategoryFeedAdapter$onCreateViewHolder$1 extends Lambda implements Function1 {
    public final CategoryFeedAdapter adapter;

    public CategoryFeedAdapter$onCreateViewHolder$1(CategoryFeedAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    /**
     * Takes a position, fetches that item again and passes both position and item to onItemClick.
     * If the item is null, the callback is skipped. Unit.INSTANCE is always returned.
     */
    @Override
    public final Object invoke(Object boxedPosition) {
        int adapterPosition = ((Number) boxedPosition).intValue();
        CategoryFeedAdapter adapter = this.adapter;
        HeadlineUI item = adapter.peek(adapterPosition);
        if (item != null) {
            Integer position = adapterPosition;
            adapter.onItemClick.invoke(position, item);
        }
        return Unit.INSTANCE;
    }
}

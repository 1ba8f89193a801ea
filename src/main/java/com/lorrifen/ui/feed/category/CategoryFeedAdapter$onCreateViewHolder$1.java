package com.lorrifen.ui.feed.category;

import com.lorrifen.ui.headline.HeadlineUI;

import l6.s_2;

import y6.l_2;

import z6.k_2;

final class CategoryFeedAdapter$onCreateViewHolder$1 extends k_2 implements l_2 {
    public final CategoryFeedAdapter adapter;

    public CategoryFeedAdapter$onCreateViewHolder$1(CategoryFeedAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    /**
     * Takes a position, fetches that item again and passes both position and item to onItemClick.
     * If the item is null, the callback is skipped. s_2.a is always returned.
     */
    @Override
    public final Object f(Object obj) {
        int intValue = ((Number) obj).intValue();
        CategoryFeedAdapter adapter = this.adapter;
        HeadlineUI item = adapter.peek(intValue);
        if (item != null) {
            Integer position = intValue;
            adapter.onItemClick.invoke(position, item);
        }
        return s_2.a;
    }
}

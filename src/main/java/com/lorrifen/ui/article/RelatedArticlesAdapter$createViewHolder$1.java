/*
 * Click handler for one related-article row. Given the clicked position, it looks up the row in
 * its adapter, reports a related-news click with the headline id to analytics, and then passes the
 * row to the adapter's onItemClick.
 */
package com.lorrifen.ui.article;

import com.lorrifen.core.analytics.Event;
import com.lorrifen.ui.headline.HeadlineUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RelatedArticlesAdapter$createViewHolder$1 extends Lambda implements Function1 {
    public final RelatedArticlesAdapter adapter;

    public RelatedArticlesAdapter$createViewHolder$1(RelatedArticlesAdapter relatedArticlesAdapter) {
        super(1);
        this.adapter = relatedArticlesAdapter;
    }

    @Override
    public final Object invoke(Object boxedPosition) {
        Unit value = Unit.INSTANCE;
        int position = ((Number) boxedPosition).intValue();
        RelatedArticlesAdapter relatedArticlesAdapter = this.adapter;
        HeadlineUI headlineUI = relatedArticlesAdapter.itemAt(position);
        // A null row skips both the analytics event and the click callback; otherwise the event is
        // sent before onItemClick runs.
        if (headlineUI != null) {
            Event relatedNewsClick = new Event.RelatedNewsClick(headlineUI.headline.id);
            relatedArticlesAdapter.analytics.send(relatedNewsClick);
            relatedArticlesAdapter.onItemClick.invoke(headlineUI);
        }


        // Returns Unit in every case, since Function1 must produce a result.
        return value;
    }
}

package com.lorrifen.ui.article_rv;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells RecyclerView's DiffUtil how to match and compare ArticleElements rows between an old list
 * and a new one. Rows of different kinds never match. Body, Detail, HeadlineUI and
 * RecommendedHeader rows match any row of the same kind, while Recommended rows match only on an
 * equal headline id. Content checks use each kind's value equals. ImagesGallery and VideoGallery
 * rows fall through to false in both methods, so DiffUtil never counts them as the same item
 * across updates.
 */
public final class ArticleElementsDiffItemCallback extends DiffUtil.ItemCallback {
    // Whether both elements have equal contents.
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        // A non-ArticleElements item makes the cast throw ClassCastException, and a null item
        // passes the cast but is rejected by the null checks.
        ArticleElements oldItem = (ArticleElements) oldObject;
        ArticleElements newItem = (ArticleElements) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Example: two Body rows with the same content and baseUrl give true, and a Body against a
        // Detail gives false.
        return oldItem instanceof ArticleElements.HeadlineUI && newItem instanceof ArticleElements.HeadlineUI ? oldItem.equals(newItem)
                : oldItem instanceof ArticleElements.Detail && newItem instanceof ArticleElements.Detail ? oldItem.equals(newItem)
                : oldItem instanceof ArticleElements.Body && newItem instanceof ArticleElements.Body ? oldItem.equals(newItem)
                : oldItem instanceof ArticleElements.RecommendedHeader && newItem instanceof ArticleElements.RecommendedHeader ? true
                : oldItem instanceof ArticleElements.Recommended && newItem instanceof ArticleElements.Recommended ? oldItem.equals(newItem)
                : false;
    }

    // Whether both elements stand for the same item.
    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        ArticleElements oldItem = (ArticleElements) oldObject;
        ArticleElements newItem = (ArticleElements) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Example: Recommended rows whose headlines share an id are the same item even if the
        // image or color changed; areContentsTheSame then decides whether the row is redrawn.
        return oldItem instanceof ArticleElements.HeadlineUI && newItem instanceof ArticleElements.HeadlineUI ? true
                : oldItem instanceof ArticleElements.Detail && newItem instanceof ArticleElements.Detail ? true
                : oldItem instanceof ArticleElements.Body && newItem instanceof ArticleElements.Body ? true
                : oldItem instanceof ArticleElements.RecommendedHeader && newItem instanceof ArticleElements.RecommendedHeader ? true
                : oldItem instanceof ArticleElements.Recommended && newItem instanceof ArticleElements.Recommended ? ((ArticleElements.Recommended) oldItem).headline.id == ((ArticleElements.Recommended) newItem).headline.id
                : false;
    }
}

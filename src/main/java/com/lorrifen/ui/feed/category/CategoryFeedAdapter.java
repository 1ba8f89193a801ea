/*
 * Shows a paged list of HeadlineUI rows, each inflated from item_category_feed with data binding
 * and held by a CategoryFeedViewHolder. Paging supplies the items, and DiffCallback tells it which
 * rows stay the same when a new list arrives. Each holder gets presenter and a click lambda. The
 * lambda looks the row up again with peek and passes the position and item to onItemClick.
 */
package com.lorrifen.ui.feed.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.R;
import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemCategoryFeedBinding;
import com.lorrifen.ui.headline.HeadlineUI;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function2;

public final class CategoryFeedAdapter extends PagingDataAdapter<HeadlineUI, RecyclerView.ViewHolder> {

    public final HeadlinePresenter presenter;
    /**
     * Receives the adapter position as an Integer and then the clicked HeadlineUI. It is called
     * only for positions whose item is loaded.
     */
    public final Function2 onItemClick;

    public CategoryFeedAdapter(
            HeadlinePresenter presenter,
            Function2 onItemClick) {
        super(new DiffCallback());
        this.presenter = presenter;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (CategoryFeedViewHolder) viewHolder;
        // getItem returns null for a placeholder that is not yet loaded, and such a holder is left
        // unbound.
        HeadlineUI uiHeadline = (HeadlineUI) getItem(position);
        if (uiHeadline == null) {
            return;
        }

        ItemCategoryFeedBinding binding = (ItemCategoryFeedBinding) holder.binding;
        binding.setDateFormat(uiHeadline.onlineSince);
        binding.setHeadlineUi(uiHeadline);
        // executePendingBindings applies the new values at once instead of on the next frame, so a
        // recycled row does not briefly show its old headline.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView adds the row view itself.
        ItemCategoryFeedBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_category_feed, parent, false);

        // Each holder gets its own lambda over this adapter. It reads the item when the click
        // happens, so a reused row reports its current item.
        CategoryFeedAdapter$onCreateViewHolder$1 onItemClickLocal = new CategoryFeedAdapter$onCreateViewHolder$1(this);

        return new CategoryFeedViewHolder(ViewGroup.LayoutParams.MATCH_PARENT, presenter, binding, onItemClickLocal);
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback {

        // Same contents
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            HeadlineUI oldHeadline = (HeadlineUI) oldItem;
            HeadlineUI newHeadline = (HeadlineUI) newItem;
            return oldHeadline.equals(newHeadline);
        }

        // Same item, compared by headline id
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            HeadlineUI oldHeadline = (HeadlineUI) oldItem;
            HeadlineUI newHeadline = (HeadlineUI) newItem;
            // Items with the same id count as the same row even if other fields changed. areContentsTheSame then
            // decides whether that row is redrawn.
            return oldHeadline.headline.id == newHeadline.headline.id;
        }
    }
}

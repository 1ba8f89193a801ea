/*
 * Does the same binding step as ItemListAdapter but without inflation: subclasses create their
 * holders themselves. Each bound row receives its non-null item from the current list, and null
 * items are skipped.
 */
package com.lorrifen.core.ui.list;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemsListAdapter<T, VH extends ItemViewHolder<? super T, ?>> extends ListAdapter {

    public ItemsListAdapter(DiffUtil.ItemCallback diffUtilCallback) {
        super(diffUtilCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH viewHolder = (VH) holder;
        T data = (T) getItem(position);
        if (data != null) {
            viewHolder.bind(data);
        }
    }
}

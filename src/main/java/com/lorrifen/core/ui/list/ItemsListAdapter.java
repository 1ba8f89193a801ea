package com.lorrifen.core.ui.list;

import P0.K_2;
import P0.c_2;
import P0.s0_2;

/**
 * Unlike ItemListAdapter, subclasses create the holders themselves. A null item at a position is
 * not bound.
 */
public abstract class ItemsListAdapter<T, VH extends ItemViewHolder<? super T, ?>> extends K_2 {

    public ItemsListAdapter(c_2 diffUtilCallback) {
        super(diffUtilCallback);
    }

    @Override
    public final void e(s0_2 holder, int position) {
        VH viewHolder = (VH) holder;
        T data = (T) l(position);
        if (data != null) {
            viewHolder.bind(data);
        }
    }
}

package com.lorrifen.core.ui.list;

import P0.K_2;
import P0.c_2;
import P0.s0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import e1.a_2;

import y6.q_2;

import z6.j_2;

/**
 * Every row is inflated through bindingInflater and wrapped by createViewHolder. viewType is
 * ignored, so all rows share one layout.
 */
public abstract class ItemListAdapter<T, VB extends a_2, VH extends ItemViewHolder<? super T, VB>> extends K_2 {

    public final q_2 bindingInflater;

    public ItemListAdapter(q_2 bindingInflater, c_2 diffUtilCallback) {
        super(diffUtilCallback);
        j_2.e("inflate", bindingInflater);
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final void e(s0_2 holder, int position) {
        VH viewHolder = (VH) holder;

        T data = (T) l(position);
        // A null item is skipped, so a reused holder keeps the content it showed before.
        if (data != null) {
            viewHolder.bind(data);
        }
    }

    @Override
    public final s0_2 f(ViewGroup parent, int viewType) {
        j_2.e("parent", parent);

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        j_2.d("layoutInflater", layoutInflater);

        a_2 binding = (a_2)bindingInflater.d(layoutInflater, parent, Boolean.FALSE);
        return createViewHolder(binding);
    }

    public abstract ItemViewHolder createViewHolder(a_2 binding);
}

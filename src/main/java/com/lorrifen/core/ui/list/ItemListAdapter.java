/*
 * A RecyclerView ListAdapter that builds each row by running a binding-inflate function and then
 * hands the binding to a subclass, which wraps it in a holder. On bind, it passes the item at the
 * row's position to that holder's bind. The DiffUtil.ItemCallback given to the constructor does
 * the diffing of submitted lists.
 */
package com.lorrifen.core.ui.list;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemListAdapter<T, VB extends ViewBinding, VH extends ItemViewHolder<? super T, VB>> extends ListAdapter {

    public final Function3 bindingInflater;

    public ItemListAdapter(Function3 bindingInflater, DiffUtil.ItemCallback diffUtilCallback) {
        super(diffUtilCallback);
        Intrinsics.checkNotNullParameter(bindingInflater, "inflate");
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH viewHolder = (VH) holder;

        T data = (T) getItem(position);
        // Null items are skipped, so the holder keeps whatever it last showed.
        if (data != null) {
            viewHolder.bind(data);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");

        // The arguments are the inflater, the parent and false, in the order a generated binding's
        // inflate takes them. Passing false leaves attaching the row to RecyclerView.
        ViewBinding binding = (ViewBinding)bindingInflater.invoke(layoutInflater, parent, Boolean.FALSE);
        return createViewHolder(binding);
    }

    public abstract ItemViewHolder createViewHolder(ViewBinding binding);
}

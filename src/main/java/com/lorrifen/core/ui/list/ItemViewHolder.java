/*
 * Base holder that keeps a row's view binding and uses its root as the item view; subclasses fill
 * the views in bind. The two-argument constructor also makes clicks on the root report to a
 * callback.
 */
package com.lorrifen.core.ui.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.partnerdetail.ActionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemViewHolder<D, VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public final VB binding;

    public ItemViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = (VB) binding;
    }

    public ItemViewHolder(ViewBinding binding, Function1 clicked) {
        this(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clicked, "clicked");
        // Clicks on the root view go through ActionClickListener with this holder, which passes
        // the callback the adapter position.
        binding.getRoot().setOnClickListener(new ActionClickListener(this, 5, clicked));
    }

    /**
     * The adapters here call this only with non-null items.
     */
    public abstract void bind(D data);

    /**
     * Runs block against the stored binding, so callers can write view code on VB without keeping
     * their own reference.
     */
    public final void withBinding(Function1<? super VB, Unit> block) {
        block.invoke(this.binding);
    }
}

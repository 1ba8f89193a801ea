package com.lorrifen.ui.bindings;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.core.ui.list.ItemListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class RecyclerViewBindingsKt {
    /**
     * Only an ItemListAdapter receives the list. Any other adapter, or none, leaves the view
     * unchanged. scrollPosition travels with the view into the diff callback.
     */
    public static final void setItems(RecyclerView recyclerView, List list, Integer scrollPosition) {
        ListAdapter itemListUpdater;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ItemListAdapter) {
            itemListUpdater = (ItemListAdapter) adapter;
        } else {
            itemListUpdater = null;
        }
        if (itemListUpdater != null) {
            itemListUpdater.submitList(list, new ItemsCallback(scrollPosition, recyclerView));
        }
    }
}

/*
 * Lists QuizViewModel.Item rows, each shown as a switch, on top of ItemListAdapter. The
 * constructor gives the base class the row inflate function and a DiffCallback. Each
 * QuizViewHolder reports toggles through a lambda that maps the row position back to its item and
 * passes item and state to onCheckedChanged. QuizFragment passes a reference to
 * QuizViewModel.clicked here, so every toggle ends in the view model.
 */
package com.lorrifen.ui.quiz;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import com.lorrifen.core.ui.list.ItemListAdapter;
import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemQuizBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter holding quiz items.
 */
public final class QuizAdapter extends ItemListAdapter<QuizViewModel.Item, ItemQuizBinding, QuizViewHolder> {
    /**
     * Receives the item and its new checked state for each toggle forwarded by a view holder.
     */
    public final Function2 onCheckedChanged;

    public QuizAdapter(Function2 onCheckedChanged) {
        super(QuizAdapter$1.INSTANCE, new DiffCallback());
        this.onCheckedChanged = onCheckedChanged;
    }

    /**
     * Each holder gets its own forwarding lambda bound to this adapter, so a toggle is resolved
     * against the list current at click time and not at bind time.
     */
    @Override
    public final ItemViewHolder createViewHolder(ViewBinding viewBinding) {
        ItemQuizBinding binding = (ItemQuizBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        return new QuizViewHolder(binding, new QuizAdapter$createViewHolder$1(this));
    }

    // Open to the row listener, which looks the toggled row's item up by position.
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Rows keep their identity by text while contents compare whole items. For example, two items
     * with equal text and state false then true are the same item with changed contents, so the
     * row is rebound in place.
     */
    public static final class DiffCallback extends ItemCallback {
        // Same content when the whole items are equal.
        @Override
        public final boolean areContentsTheSame(Object first, Object second) {
            QuizViewModel.Item oldItem = (QuizViewModel.Item) first;
            QuizViewModel.Item newItem = (QuizViewModel.Item) second;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
        }

        // Same item when the texts are equal.
        @Override
        public final boolean areItemsTheSame(Object first, Object second) {
            QuizViewModel.Item oldItem = (QuizViewModel.Item) first;
            QuizViewModel.Item newItem = (QuizViewModel.Item) second;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.text, newItem.text);
        }
    }
}

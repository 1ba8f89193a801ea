/*
 * Holds one quiz row. The constructor attaches a CheckedChangeListener built from this holder and
 * the adapter's callback. bind shows an item through QuizViewHolder$bind$1, which detaches that
 * listener while the stored state is set.
 */
package com.lorrifen.ui.quiz;

import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemQuizBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Quiz item view holder.
 */
public final class QuizViewHolder extends ItemViewHolder<QuizViewModel.Item, ItemQuizBinding> {
    public static final int PLACEHOLDER_ID;
    /**
     * Kept so that bind can reattach the same listener after setting the checked state.
     */
    public final CheckedChangeListener checkListener;

    static {
        PLACEHOLDER_ID = 0;
    }

    public QuizViewHolder(ItemQuizBinding binding, Function2 onCheckedChanged) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        CheckedChangeListener listener = new CheckedChangeListener(this, onCheckedChanged);
        binding.secondSwitch.setOnCheckedChangeListener(listener);
        checkListener = listener;
    }

    @Override
    public final void bind(QuizViewModel.Item item) {
        Intrinsics.checkNotNullParameter(item, "data");
        // withBinding runs the lambda with this holder's binding as the argument.
        withBinding(new QuizViewHolder$bind$1(item, this));
    }
}

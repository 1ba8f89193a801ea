/*
 * Forwards a switch change to onCheckedChanged as (position, isChecked). It reads the position at
 * the moment of the change, so a recycled holder reports the row it currently shows.
 */
package com.lorrifen.ui.quiz;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

/**
 * The quiz row's switch listener: hands the row's position and the new state on. A row that is no
 * longer in the adapter (position -1) is skipped.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final QuizViewHolder holder;
    public final Function2 onCheckedChanged;

    public CheckedChangeListener(QuizViewHolder holder, Function2 onCheckedChanged) {
        this.holder = holder;
        this.onCheckedChanged = onCheckedChanged;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // This is the position within the adapter that bound this holder, which differs from the
        // absolute position only under nested adapters.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            onCheckedChanged.invoke(position, isChecked);
        }
    }
}

/*
 * Turns a view holder's report of a toggle, given as row position and new checked state, into a
 * call of the adapter's onCheckedChanged with the item at that position.
 */
package com.lorrifen.ui.quiz;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class QuizAdapter$createViewHolder$1 extends Lambda implements Function2 {
    public final QuizAdapter adapter;

    public QuizAdapter$createViewHolder$1(QuizAdapter adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = ((Number) first).intValue();
        Boolean state = (Boolean) second;
        // Unboxing throws on a null state before anything is reported.
        state.booleanValue();
        QuizAdapter adapter = this.adapter;
        QuizViewModel.Item item = (QuizViewModel.Item) adapter.getItem(index);
        // When getItem yields null for the position, the toggle is dropped.
        if (item != null) {
            adapter.onCheckedChanged.invoke(item, state);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs against a row's binding to show one item. It sets the switch label, then sets the checked
 * state while the row's change listener is detached.
 */
package com.lorrifen.ui.quiz;

import androidx.appcompat.widget.SwitchCompat;

import com.lorrifen.databinding.ItemQuizBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QuizViewHolder$bind$1 extends Lambda implements Function1 {
    public final QuizViewModel.Item item;
    public final QuizViewHolder holder;

    public QuizViewHolder$bind$1(QuizViewModel.Item item, QuizViewHolder holder) {
        super(1);
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        ItemQuizBinding binding = (ItemQuizBinding) value;
        Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
        QuizViewModel.Item item = this.item;
        String text = item.text;
        SwitchCompat secondSwitch = binding.secondSwitch;
        // Label precedence is text, then the textId resource, else the label is cleared. For
        // example, with text null and textId set, the switch shows that resource string.
        if (text != null) {
            secondSwitch.setText(text);
        } else {
            Integer textId = item.textId;
            if (textId != null) {
                secondSwitch.setText(textId.intValue());
            } else {
                secondSwitch.setText(null);
            }
        }
        int placeholderId = QuizViewHolder.PLACEHOLDER_ID;
        QuizViewHolder holder = this.holder;
        // Detach the listener so setting the state does not report a user change.
        holder.binding.secondSwitch.setOnCheckedChangeListener(null);
        secondSwitch.setChecked(item.state);
        // Reattaches the holder's own listener so later user toggles are reported again. Without
        // the detach, rebinding a recycled row would report its stored state as a user change.
        holder.binding.secondSwitch.setOnCheckedChangeListener(holder.checkListener);
        return Unit.INSTANCE;
    }
}

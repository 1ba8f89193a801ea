/*
 * Inflates one quiz row layout and wraps its root switch in an ItemQuizBinding. QuizAdapter hands
 * this single instance to its base class as the three-argument inflate function, which takes the
 * inflater, the parent and an attach flag.
 */
package com.lorrifen.ui.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.lorrifen.R;
import com.lorrifen.databinding.ItemQuizBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class QuizAdapter$1 extends FunctionReferenceImpl implements Function3 {
    public static final QuizAdapter$1 INSTANCE = new QuizAdapter$1();

    public QuizAdapter$1() {
        super(3, ItemQuizBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorrifen/databinding/ItemQuizBinding;",
                0);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup group = (ViewGroup) second;
        boolean attachToParent = (Boolean) third;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates with attach false and adds the view to the parent only when the flag asks for
        // it, so the value kept is always the row view itself and never the parent.
        View view = inflater.inflate(R.layout.item_quiz, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is the switch, so the same object fills both constructor arguments of the
        // binding.
        SwitchCompat switchView = (SwitchCompat) view;
        return new ItemQuizBinding(switchView, switchView);
    }
}

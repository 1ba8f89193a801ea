/*
 * Holds a reference to QuizViewModel.clicked bound to a view model receiver. QuizAdapter calls it
 * with item and state for each toggle.
 */
package com.lorrifen.ui.quiz;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class QuizFragment$setupQuizRecyclerView$1 extends FunctionReference implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        QuizViewModel.Item item = (QuizViewModel.Item) first;
        boolean state = (Boolean) second;
        // A null item throws here, so clicked only ever receives an item. The call goes to
        // receiver, the view model given at construction.
        Intrinsics.checkNotNullParameter(item, "p0");
        ((QuizViewModel) receiver).clicked(item, state);
        return Unit.INSTANCE;
    }

    /**
     * Passes arity 2, receiver, owner class, method name and JVM signature unchanged to
     * FunctionReference.
     */
    public QuizFragment$setupQuizRecyclerView$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

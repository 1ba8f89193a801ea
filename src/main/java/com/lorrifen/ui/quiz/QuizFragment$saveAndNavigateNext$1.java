/*
 * Receives the value emitted by the save LiveData, ignores it apart from the cast, and tells the
 * fragment to navigate to the next step.
 */
package com.lorrifen.ui.quiz;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class QuizFragment$saveAndNavigateNext$1 extends Lambda implements Function1 {
    public final QuizFragment fragment;

    public QuizFragment$saveAndNavigateNext$1(QuizFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException if save emits a value that is neither Unit nor null.
        Unit unit = (Unit) value;
        fragment.navigateNext();
        return Unit.INSTANCE;
    }
}

package com.lorrifen.ui.quiz;

import android.view.View;

import com.lorrifen.databinding.FragmentQuizBinding;

import app.consent3.d_2;

import y6.Function1;

import z6.FunctionReference;
import z6.Intrinsics;

final class QuizFragment$binding$2 extends FunctionReference implements Function1 {
    public static final QuizFragment$binding$2 INSTANCE = new QuizFragment$binding$2();

    public QuizFragment$binding$2() {
        super(1, FragmentQuizBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/lorrifen/databinding/FragmentQuizBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.e("p0", view);
        int initMarker = FragmentQuizBinding.INIT_MARKER;
        // Binds an already inflated view with the same layout id that QuizFragment passes to its
        // superclass, then casts the result to FragmentQuizBinding.
        return (FragmentQuizBinding) d_2.a.b(view, 2131492928);
    }
}

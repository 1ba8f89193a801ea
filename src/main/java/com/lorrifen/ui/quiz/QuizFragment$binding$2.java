/*
 * Binds an already inflated fragment_quiz view to a FragmentQuizBinding. QuizFragment passes this
 * single instance to its viewBinding delegate as the bind function.
 */
package com.lorrifen.ui.quiz;

import android.view.View;

import com.lorrifen.R;
import com.lorrifen.databinding.FragmentQuizBinding;

import com.lorrifen.DataBinderMapperImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class QuizFragment$binding$2 extends FunctionReferenceImpl implements Function1 {
    public static final QuizFragment$binding$2 INSTANCE = new QuizFragment$binding$2();

    public QuizFragment$binding$2() {
        super(1, FragmentQuizBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/lorrifen/databinding/FragmentQuizBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "p0");
        int initMarker = FragmentQuizBinding.DEFAULT_VALUE;
        // The binding is looked up through DataBinderMapperImpl with no component and the
        // fragment_quiz layout id, and the result is cast to FragmentQuizBinding.
        return (FragmentQuizBinding) new DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_quiz);
    }
}

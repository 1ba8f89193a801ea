/*
 * Function object that turns a fragment's root View into a FragmentErrorBinding by calling
 * FragmentErrorBinding.bind. ErrorFragment hands its one shared INSTANCE to viewBinding, so the
 * binding is built from the already inflated view.
 */
package com.lorrifen.ui.error;

import android.view.View;

import com.lorrifen.databinding.FragmentErrorBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ErrorFragment$binding$2
        extends FunctionReferenceImpl implements Function1 {

    public static final ErrorFragment$binding$2 INSTANCE = new ErrorFragment$binding$2();

    public ErrorFragment$binding$2() {
        super(1, FragmentErrorBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/lorrifen/databinding/FragmentErrorBinding;",
                0);
    }

    @Override
    public final Object invoke(Object viewArg) {
        View view = (View) viewArg;
        // The cast throws ClassCastException if anything other than a View is passed in.
        return FragmentErrorBinding.bind(view);
    }
}

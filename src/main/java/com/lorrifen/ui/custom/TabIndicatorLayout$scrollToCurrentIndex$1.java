/*
 * Function reference that forwards two boxed numbers to TabIndicatorLayout.smoothScrollBy on its
 * receiver, so scrollToCurrentIndex animates the current tab to the centre.
 */
package com.lorrifen.ui.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class TabIndicatorLayout$scrollToCurrentIndex$1 extends FunctionReferenceImpl implements Function2 {
    public TabIndicatorLayout$scrollToCurrentIndex$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object dx, Object dy) {
        // Values are unboxed through Number, so any numeric box type is accepted.
        int x = ((Number) dx).intValue();
        int y = ((Number) dy).intValue();
        ((TabIndicatorLayout) receiver).smoothScrollBy(x, y);
        return Unit.INSTANCE;
    }
}

/*
 * Function reference that forwards two boxed numbers to TabIndicatorLayout.scrollBy on its
 * receiver, so onLayout can recentre the current tab instantly.
 */
package com.lorrifen.ui.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class TabIndicatorLayout$onLayout$1 extends FunctionReferenceImpl implements Function2 {
    public TabIndicatorLayout$onLayout$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object dx, Object dy) {
        int x = ((Number) dx).intValue();
        int y = ((Number) dy).intValue();
        ((TabIndicatorLayout) receiver).scrollBy(x, y);
        // Unit is returned because Function2 must yield an object.
        return Unit.INSTANCE;
    }
}

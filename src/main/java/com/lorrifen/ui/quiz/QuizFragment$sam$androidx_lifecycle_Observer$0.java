/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. onChanged passes each delivered
 * value to the wrapped function, and equality and hashing follow that function.
 */
package com.lorrifen.ui.quiz;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class QuizFragment$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionAdapter {
    public final Function1 function;

    public QuizFragment$sam$androidx_lifecycle_Observer$0(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    /**
     * Another object equals this one only if it is both an Observer and a FunctionAdapter and its
     * delegate equals the wrapped function. Anything else is never equal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isObserver = other instanceof Observer;
        boolean result = false;
        if (isObserver && other instanceof FunctionAdapter) {
            Function delegate = ((FunctionAdapter) other).getFunctionDelegate();
            result = Intrinsics.areEqual(function, delegate);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same delegate that equals compares, so equal adapters share a hash.
        return function.hashCode();
    }
}

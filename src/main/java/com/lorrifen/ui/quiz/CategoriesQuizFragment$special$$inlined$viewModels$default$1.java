/*
 * Zero-argument function that returns the fragment it captured. CategoriesQuizFragment uses it as
 * the owner producer, so the fragment acts as its own ViewModelStoreOwner.
 */
package com.lorrifen.ui.quiz;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class CategoriesQuizFragment$special$$inlined$viewModels$default$1 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_viewModels;

    public CategoriesQuizFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels;
    }
}

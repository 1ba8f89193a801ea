package com.lorrifen.ui.quiz;

import androidx.lifecycle.ViewModelStoreOwner;

import l6.c_2;

import z6.k_2;

/**
 * Yields the resolved owner's ViewModelStore, which holds this fragment's view model instance.
 */
public final class FootballTeamsQuizFragment$special$$inlined$viewModels$default$3 extends k_2 implements y6.a_2 {
    public final c_2 $owner$delegate;

    public FootballTeamsQuizFragment$special$$inlined$viewModels$default$3(c_2 ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final Object b() {
        return ((ViewModelStoreOwner) $owner$delegate.getValue()).getViewModelStore();
    }
}

package com.lorrifen.ui.quiz;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

/**
 * Store producer for createViewModelLazy. It reads the shared owner lazy and returns that owner's
 * ViewModelStore, which is where the view model is kept.
 */
public final class FootballTeamsQuizFragment$special$$inlined$viewModels$default$3 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Lazy $owner$delegate;

    public FootballTeamsQuizFragment$special$$inlined$viewModels$default$3(Lazy ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) $owner$delegate.getValue()).getViewModelStore();
    }
}

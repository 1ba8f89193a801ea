/*
 * Creation-extras producer for createViewModelLazy. It reads the same owner lazy as the store and
 * factory producers, so all three see the same owner.
 */
package com.lorrifen.ui.quiz;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

/**
 * Creation extras come from the owner when it implements HasDefaultViewModelProviderFactory. Any
 * other owner falls back to CreationExtras.Empty.
 */
public final class FootballTeamsQuizFragment$special$$inlined$viewModels$default$4 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Lazy $owner$delegate;

    public FootballTeamsQuizFragment$special$$inlined$viewModels$default$4(Lazy ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        // Uses a conditional cast to null instead of a plain cast, so an owner that does not
        // implement the interface leads to the Empty fallback rather than a ClassCastException.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}

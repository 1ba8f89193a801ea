package com.lorrifen.ui.quiz;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import l6.c_2;

import z6.k_2;

/**
 * Creation extras come from the owner when it implements HasDefaultViewModelProviderFactory. Any
 * other owner falls back to CreationExtras.Empty.
 */
public final class CategoriesQuizFragment$special$$inlined$viewModels$default$4 extends k_2 implements y6.a_2 {
    public final c_2 $owner$delegate;

    public CategoriesQuizFragment$special$$inlined$viewModels$default$4(c_2 ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}

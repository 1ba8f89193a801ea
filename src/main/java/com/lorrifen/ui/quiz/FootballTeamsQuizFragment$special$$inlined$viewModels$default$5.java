package com.lorrifen.ui.quiz;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import l6.c_2;

import androidx.fragment.app.Fragment;

import z6.j_2;
import z6.k_2;

/**
 * Chooses the factory in this order: the owner's default factory, if the owner implements
 * HasDefaultViewModelProviderFactory and returns non-null. Otherwise the fragment's own default
 * factory, which is passed to j_2.d before it is returned.
 */
public final class FootballTeamsQuizFragment$special$$inlined$viewModels$default$5 extends k_2 implements y6.a_2 {
    public final Fragment $this_viewModels;
    public final c_2 $owner$delegate;

    public FootballTeamsQuizFragment$special$$inlined$viewModels$default$5(Fragment fragment, c_2 ownerDelegate) {
        super(0);
        $this_viewModels = fragment;
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        ViewModelProvider.Factory defaultFactory = $this_viewModels.getDefaultViewModelProviderFactory();
        j_2.d("defaultViewModelProviderFactory", defaultFactory);
        return defaultFactory;
    }
}

package com.lorrifen.ui.quiz;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Chooses the factory in this order: the owner's default factory, if the owner implements
 * HasDefaultViewModelProviderFactory and returns non-null. Otherwise the fragment's own default
 * factory, which is passed to Intrinsics.checkNotNullExpressionValue before it is returned.
 */
public final class CategoriesQuizFragment$special$$inlined$viewModels$default$5 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public CategoriesQuizFragment$special$$inlined$viewModels$default$5(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        $this_viewModels = fragment;
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        ViewModelProvider.Factory defaultFactory = $this_viewModels.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
        return defaultFactory;
    }
}

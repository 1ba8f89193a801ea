package com.lorrifen.ui.article;

import managers.ComponentContext;
import managers.FragmentComponentManager;

import generated.GeneratedComponent;

import compat.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.HiltUtils;

import com.lorrifen.core.ui.fragment.Fragment;

/**
 * Base for ArticleFragment. It wraps its context with the component and injects on attach.
 */
public abstract class Hilt_ArticleFragment extends Fragment implements GeneratedComponent {

    public boolean injected;
    public ComponentContext componentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean contextWrapperDisabled;

    public Hilt_ArticleFragment() {
        super(2131492923);
        injected = false;
    }


    @Override
    public final void onAttach(Activity activity) {
        // Marks the super call as made, since the fragment framework checks mCalled after
        // onAttach.
        mCalled = true;
        ComponentContext contextWrapper = componentContext;
        // The first attach always passes. A reattach to a different activity fails this check.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.unwrap(contextWrapper) == activity;
        HiltUtils.checkState(sameActivity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag prevents a second injection when both onAttach overloads run.
        if (!injected) {
            injected = true;
            ((ArticleFragment_GeneratedInjector)generatedComponent())
                    .inject((ArticleFragment) this);
        }

    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ArticleFragment_GeneratedInjector)generatedComponent())
                    .inject((ArticleFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so inflated views receive the component-wrapping context.
        return parentInflater.cloneInContext(
                new ComponentContext(parentInflater, this));
    }


    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the wrapper is disabled, in which case the existing
        // componentContext is returned.
        if (super.getContext() == null && !contextWrapperDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built once; later calls keep the first wrapper and its disabled flag.
        if (componentContext == null) {
            componentContext = new ComponentContext(super.getContext(), this);
            contextWrapperDisabled = ContextUtils.isWrapperDisabled(super.getContext());
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltUtils.withDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

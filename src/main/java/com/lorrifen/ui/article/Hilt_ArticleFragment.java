/*
 * Base fragment that injects ArticleFragment with Hilt and inflates R.layout.fragment_article.
 * Injection happens once, in whichever onAttach runs first, after a context wrapper tied to the
 * fragment's component has been built. getContext and onGetLayoutInflater both hand out that
 * wrapper, so code and views in the fragment resolve dependencies through it. The component
 * manager is created lazily under a lock.
 */
package com.lorrifen.ui.article;

import android.content.ContextWrapper;
import com.lorrifen.R;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

public abstract class Hilt_ArticleFragment extends Fragment implements GeneratedComponentManager<Object> {

    public boolean injected;
    /**
     * Built on first attach and kept afterwards; getContext returns it in place of the host's
     * context.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Read from the host context when the wrapper is built; it decides whether getContext may
     * still return the wrapper while detached.
     */
    public boolean disableGetContextFix;

    public Hilt_ArticleFragment() {
        super(R.layout.fragment_article);
        injected = false;
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A fragment attached again must return to the same activity, because the wrapper built on
        // first attach stays bound to it.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // Builds the wrapper before injecting, so it exists before any injected code can call
        // getContext.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ArticleFragment_GeneratedInjector)generatedComponent())
                    .inject((ArticleFragment) this);
        }

    }


    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check for a different host before
        // reusing the wrapper.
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
        // Cloning the parent inflater with the wrapper means inflated views see the wrapped
        // context rather than the host's.
        return parentInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(parentInflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: only the first caller builds the manager.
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
        // Returns null while detached, unless the context fix is disabled, in which case the existing
        // componentContext is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Runs at most once; later calls, including calls after detach, reuse the first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

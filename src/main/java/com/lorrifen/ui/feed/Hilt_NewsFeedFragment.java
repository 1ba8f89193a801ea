/*
 * Base class that NewsFeedFragment extends for Hilt injection; the base Fragment inflates
 * R.layout.fragment_news_feed. On the first attach it wraps the fragment's context and builds the
 * component through a FragmentComponentManager created lazily under a lock. It then calls
 * injectNewsFeedFragment exactly once, guarded by injected. The layout inflater and getContext
 * both expose the wrapped context, and view models come from Hilt's default factories wrapped
 * around the standard one.
 */
package com.lorrifen.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorrifen.R;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_NewsFeedFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by initializeComponentContext; a later attach to another activity fails the check
     * in onAttach(Activity).
     */
    public ContextWrapper componentContext;
    /**
     * Read when the wrapper is built; when true, getContext keeps returning the wrapper after the
     * base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so whichever onAttach runs second does no further injection.
     */
    public boolean injected = false;

    public Hilt_NewsFeedFragment() {
        super(R.layout.fragment_news_feed);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // On the first attach the stored wrapper is null and the check passes; after that, the
        // activity must match, or an IllegalStateException is thrown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NewsFeedFragment_GeneratedInjector) generatedComponent())
                    .injectNewsFeedFragment((NewsFeedFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // initializeComponentContext wraps super.getContext(), so it runs only after the base attach.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NewsFeedFragment_GeneratedInjector) generatedComponent())
                    .injectNewsFeedFragment((NewsFeedFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater gives views inflated by this fragment the Hilt-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check under the lock stops two racing threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; afterwards the method
        // does nothing.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context with the fix enabled yields null, not the wrapper from a previous
        // attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}

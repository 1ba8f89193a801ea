/*
 * Base fragment for the article screen that wires in Hilt injection. It inflates
 * fragment_article_rv, lazily builds one FragmentComponentManager, and injects the ArticleFragment
 * subclass on first attach. The host context and layout inflater are wrapped in the component's
 * context wrapper, so inflated views and getContext see that wrapper. Default view model creation
 * goes through Hilt's factory. The injected flag and componentContext are set once and kept, so
 * later attaches do not inject again.
 */
package com.lorrifen.ui.article_rv;

import com.lorrifen.R;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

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
    /**
     * Volatile so a manager built under the lock is fully visible to threads that read it without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    public Hilt_ArticleFragment() {
        // layout resource of the fragment
        super(R.layout.fragment_article_rv);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // super.onAttach(context) can also run the Activity overload, and this flag keeps
        // injection to a single time per instance.
        if (!injected) {
            injected = true;
            ((ArticleFragment_GeneratedInjector) generatedComponent()).injectArticleFragment((ArticleFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A later attach must be to the same activity as the kept wrapper; otherwise this throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ArticleFragment_GeneratedInjector) generatedComponent()).injectArticleFragment((ArticleFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the component wrapper, so views inflated by this fragment get a
        // context that can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the locked recheck stops two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read once, together with the wrapper, from the first host context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached, super.getContext() is null and null is returned; if the
        // fix is disabled, the wrapper kept from an earlier attach is returned instead.
        if (super.getContext() != null || disableGetContextFix) {
            initializeComponentContext();
            return componentContext;
        } else {
            return null;
        }
    }
}

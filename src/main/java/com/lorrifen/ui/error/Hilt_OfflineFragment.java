package com.lorrifen.ui.error;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import compat.ContextFlags;

import components.ComponentHolder;

import fragments.BaseFragment;

import injection.InjectionSupport;

import managers.ComponentContextWrapper;
import managers.FragmentComponents;

/**
 * Base class tying OfflineFragment to its injection component; the component and the context
 * wrapper are each built once and kept.
 */
public abstract class Hilt_OfflineFragment extends BaseFragment implements ComponentHolder {
    public ComponentContextWrapper componentContext;
    public boolean baseContextValid;
    public volatile FragmentComponents componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_OfflineFragment() {
        // Uses the same layout id as Hilt_ErrorFragment.
        super(2131492926);
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        ComponentContextWrapper componentContext = this.componentContext;
        // A second attach to a different activity fails this check, because the first wrapper is
        // never replaced.
        InjectionSupport.checkState(componentContext == null || FragmentComponents.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        // Both onAttach overloads can run for one attach; the flag keeps injectOfflineFragment to
        // a single call. The cast fails unless the subclass is an OfflineFragment.
        if (!injected) {
            injected = true;
            ((OfflineFragment_GeneratedInjector) generatedComponent())
                    .injectOfflineFragment((OfflineFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // ensureComponentManager wraps super.getContext(), so it runs only after the base attach.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((OfflineFragment_GeneratedInjector) generatedComponent())
                    .injectOfflineFragment((OfflineFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context carrying the fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked check see a fully built manager; the second check
        // under the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final r0_2 getDefaultViewModelProviderFactory() {
        return InjectionSupport.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            componentContext =
                    new ComponentContextWrapper(super.getContext(), this);
            baseContextValid = ContextFlags.readFlag(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag read when wrapping was
        // false.
        if (super.getContext() == null && !baseContextValid) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }
}

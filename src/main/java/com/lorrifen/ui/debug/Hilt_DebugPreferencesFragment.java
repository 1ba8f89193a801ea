/*
 * Gives the debug preference screen its Hilt injection. The first onAttach call wraps the host
 * context and lazily creates one FragmentComponentManager. It then casts that manager's component
 * to DebugPreferencesFragment_GeneratedInjector and injects the DebugPreferencesFragment subclass
 * into it. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and
 * inflated views see the fragment's component, and the ViewModel factory is routed through
 * DefaultViewModelFactories. componentContext, injected and componentManager are shared between
 * these paths, and initComponentContext has to run before any path reads the wrapper.
 */
package com.lorrifen.ui.debug;

import androidx.preference.PreferenceFragmentCompat;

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

public abstract class Hilt_DebugPreferencesFragment extends PreferenceFragmentCompat implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated lock for generatedComponent(), so the manager is never created twice under
   * contention.
   */
  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set to true before inject() is called, so an exception thrown during injection is not retried
   * on a later attach.
   */
  public boolean injected = false;

  public boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field makes sure only one manager is ever created, even
    // when called from several threads.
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A second attach must reach the same activity as the existing wrapper. Re-attaching a
    // retained instance to a new activity fails here with an IllegalStateException instead of
    // keeping a stale context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    // Both onAttach overloads reach this point, and the flag makes injection run only once per
    // instance.
    if (!injected) {
      injected = true;
      ((DebugPreferencesFragment_GeneratedInjector) generatedComponent())
          .inject(((DebugPreferencesFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, this path skips the same-activity check and only builds the
    // wrapper and injects.
    initComponentContext();
    if (!injected) {
      injected = true;
      ((DebugPreferencesFragment_GeneratedInjector) generatedComponent())
          .inject(((DebugPreferencesFragment) this));
    }
  }

  // Returns null while detached unless the context fix is disabled
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // The wrapper is built once and then reused, even if super.getContext() later returns a
    // different context. The fix flag is read from the same context at that moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback, and Hilt's factory is put in front of
    // it.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}

package com.lorrifen.ui.feed.category;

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

/**
 * The component manager is created lazily, at most once. Injection runs once, on whichever attach
 * callback comes first.
 */
public abstract class Hilt_CategoryFeedFragment extends Fragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CategoryFeedFragment() {
    super(R.layout.fragment_category_feed);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field plus the lock make sure only one manager is built and
    // that other threads see it fully built.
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

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Once a wrapper exists, a later attach must resolve, through findActivity, to the same activity.
    // Otherwise this check fails with the message given.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads try to inject. The flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((CategoryFeedFragment_GeneratedInjector) this.generatedComponent()).injectCategoryFeedFragment((CategoryFeedFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CategoryFeedFragment_GeneratedInjector) this.generatedComponent()).injectCategoryFeedFragment((CategoryFeedFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters handed out are clones whose context is a wrapper built from the original inflater and
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // The wrapper and disableGetContext are set together, once, from the first non-replaced
    // context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ContextWrapper contextWrapper;

  public boolean disableGetContext;

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and disableGetContext is false. Otherwise it
    // returns the wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }
}

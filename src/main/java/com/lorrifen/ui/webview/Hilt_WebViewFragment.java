/*
 * The base class for WebViewFragment. It sets the layout and routes the context, inflater and
 * view-model factory through a Hilt fragment component. On attach it builds a context wrapper once
 * and looks up the generated component once, guarded by the injected flag. The component manager
 * itself is created lazily with double-checked locking. getContext and onGetLayoutInflater hand
 * out the wrapped context, and Hilt's fragment factory wraps the default ViewModel factory.
 */
package com.lorrifen.ui.webview;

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

public abstract class Hilt_WebViewFragment extends Fragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Built from the first base context and reused afterwards; it also detects reattachment to a
   * different activity.
   */
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;
  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  public final Object lock = new Object();
  public boolean injected = false;
  
  public Hilt_WebViewFragment()
  {
    // The default onCreateView inflates the layout id passed to the Fragment constructor.
    super(R.layout.fragment_web_view);
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    boolean sameContext = true;
    // Reattaching to the same activity is allowed. Attaching to a different one fails the state
    // check with IllegalStateException.
    if ((wrapper != null) && (FragmentComponentManager.findActivity(wrapper) != activity)) {
      sameContext = false;
    }
    Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected)
    {
      // Set before the lookup so later attaches skip it; the cast checks the component type, and
      // nothing is called on the result.
      injected = true;
      ((WebViewFragment_GeneratedInjector)generatedComponent()).getClass();
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected)
    {
      injected = true;
      ((WebViewFragment_GeneratedInjector)generatedComponent()).getClass();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflation goes through a clone whose context is the wrapper built from the inflater and this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent()
  {
    if (generatedComponentManager == null) {
      synchronized (lock)
      {
        // The second check inside the lock stops two threads from each creating a manager.
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Hands the framework's default factory to Hilt's fragment factory, whose result becomes the
    // factory this fragment uses.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void initializeComponentContext()
  {
    // Only the first call builds the wrapper; later calls keep it even if the base context
    // changes.
    if (componentContext == null)
    {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final Context getContext()
  {
    // Null only when there is no base context and the getContextFix applies; otherwise the wrapped
    // context.
    if ((super.getContext() == null) && (!disableGetContextFix)) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}

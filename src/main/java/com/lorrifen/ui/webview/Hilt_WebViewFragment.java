package com.lorrifen.ui.webview;

import W5.f_2;
import W5.j_2;

import Y5.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import d3.a_2;

import u0.v;

public abstract class Hilt_WebViewFragment extends v
  implements b_2
{
  public j_2 componentContext;
  public boolean contextInjected;
  public volatile f_2 generatedComponentManager;
  /**
   * Guards only the lazy creation of generatedComponentManager.
   */
  public final Object lock = new Object();
  public boolean injected = false;
  
  public Hilt_WebViewFragment()
  {
    super(2131492930);
  }
  
  @Override
  public final void C(Activity activity)
  {
    b0 = true;
    j_2 wrapper = componentContext;
    boolean sameContext = true;
    // A first attach, or a repeat attach to the same activity, passes; a different activity fails
    // the check.
    if ((wrapper != null) && (f_2.c(wrapper) != activity)) {
      sameContext = false;
    }
    a_2.e(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
    // Both attach paths reach here; the flag keeps the injection step to a single run.
    if (!injected)
    {
      injected = true;
      ((WebViewFragment_GeneratedInjector)b()).getClass();
    }
  }
  
  @Override
  public final void D(Context context)
  {
    super.D(context);
    inject();
    if (!injected)
    {
      injected = true;
      ((WebViewFragment_GeneratedInjector)b()).getClass();
    }
  }
  
  @Override
  public final LayoutInflater J(Bundle bundle)
  {
    LayoutInflater inflater = super.J(bundle);
    // Inflation goes through a clone whose context is the j_2 built from the inflater and this
    // fragment.
    return inflater.cloneInContext(new j_2(inflater, this));
  }
  
  @Override
  public final Object b()
  {
    // Double-checked: the volatile field lets the unlocked read see a manager published under the
    // lock.
    if (generatedComponentManager == null) {
      synchronized (lock)
      {
        if (generatedComponentManager == null) {
          generatedComponentManager = new f_2(this);
        }
      }
    }
    return generatedComponentManager.b();
  }
  
  @Override
  public final r0_2 d()
  {
    return a_2.j(this, super.d());
  }
  
  public final void inject()
  {
    if (componentContext == null)
    {
      Context context = super.n();
      componentContext = new j_2(context, this);
      contextInjected = Y3.a_2.l(super.n());
    }
  }
  
  @Override
  public final Context n()
  {
    // Null only when there is no base context and none was injected; otherwise the wrapped
    // context.
    if ((super.n() == null) && (!contextInjected)) {
      return null;
    }
    inject();
    return componentContext;
  }
}

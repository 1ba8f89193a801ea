package com.lorrifen.ui.debug;

import G0.s_2;

import W5.f_2;
import W5.j_2;

import Y5.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import d3.a_2;

public abstract class Hilt_DebugPreferencesFragment extends s_2 implements b_2 {
  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public j_2 componentContext;

  public boolean injected = false;

  public boolean disableGetContextFix;

  @Override
  public final Object b() {
    // Double-checked locking on a volatile field makes sure only one f_2 is ever created, even
    // when called from several threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final void C(Activity activity) {
    b0 = true;
    j_2 contextWrapper = componentContext;
    // Fails if the fragment is attached again to a different activity than the one its context
    // wrapper was built on.
    a_2.e(
        contextWrapper == null || f_2.c(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    // C and D both reach this point, and the flag makes injection run only once per instance.
    if (!injected) {
      injected = true;
      ((DebugPreferencesFragment_GeneratedInjector) b())
          .inject(((DebugPreferencesFragment) this));
    }
  }

  @Override
  public final void D(Context context) {
    super.D(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      ((DebugPreferencesFragment_GeneratedInjector) b())
          .inject(((DebugPreferencesFragment) this));
    }
  }

  // Returns null while detached unless the context fix is disabled
  @Override
  public final Context n() {
    if (super.n() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // The wrapper is built once and reused on later attaches.
    if (componentContext == null) {
      componentContext = new j_2(super.n(), this);
      disableGetContextFix = Y3.a_2.l(super.n());
    }
  }

  @Override
  public final LayoutInflater J(Bundle savedInstanceState) {
    LayoutInflater inflater = super.J(savedInstanceState);
    // Views inflated through this inflater see the wrapping context rather than the base one.
    return inflater.cloneInContext(new j_2(inflater, this));
  }

  @Override
  public final r0_2 d() {
    return a_2.j(this,
        super.d());
  }
}

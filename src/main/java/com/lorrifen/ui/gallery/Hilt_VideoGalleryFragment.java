package com.lorrifen.ui.gallery;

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

/**
 * The component manager is created lazily, at most once. Injection runs once, on whichever attach
 * callback comes first.
 */
public abstract class Hilt_VideoGalleryFragment extends v implements b_2 {
  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_VideoGalleryFragment() {
    super(2131492951);
  }

  @Override
  public final Object b() {
    // Double-checked locking. The volatile field plus the lock make sure only one f_2 is built and
    // that other threads see it fully built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final r0_2 d() {
    return a_2.j(this, super.d());
  }

  @Override
  public final void C(Activity activity) {
    b0 = true;
    j_2 contextWrapper = this.contextWrapper;
    // Once a wrapper exists, a later attach must resolve, through f_2.c, to the same activity.
    // Otherwise this check fails with the message given.
    a_2.e(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    injectIfNecessary();
    // C and D both try to inject. The flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((VideoGalleryFragment_GeneratedInjector) this.b()).injectVideoGalleryFragment((VideoGalleryFragment) this);
    }
  }

  @Override
  public final void D(Context context) {
    super.D(context);
    injectIfNecessary();
    if (!injected) {
      injected = true;
      ((VideoGalleryFragment_GeneratedInjector) this.b()).injectVideoGalleryFragment((VideoGalleryFragment) this);
    }
  }

  @Override
  public final LayoutInflater J(Bundle savedInstanceState) {
    LayoutInflater inflater = super.J(savedInstanceState);
    // Inflaters handed out are clones whose context is a j_2 built from the original inflater and
    // this fragment.
    return inflater.cloneInContext(new j_2(inflater, this));
  }

  public final void injectIfNecessary() {
    // The wrapper and disableGetContext are set together, once, from the first non-replaced
    // context.
    if (contextWrapper == null) {
      contextWrapper = new j_2(super.n(), this);
      disableGetContext = Y3.a_2.l(super.n());
    }
  }

  public j_2 contextWrapper;

  public boolean disableGetContext;

  @Override
  public final Context n() {
    // Returns null only when there is no base context and disableGetContext is false. Otherwise it
    // returns the wrapper.
    if (super.n() == null && !disableGetContext) {
      return null;
    }
    injectIfNecessary();
    return contextWrapper;
  }
}

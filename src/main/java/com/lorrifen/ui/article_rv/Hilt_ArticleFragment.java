package com.lorrifen.ui.article_rv;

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
 * Base of the article fragment that injects it on first attach and serves a context tied to its
 * component.
 */
public abstract class Hilt_ArticleFragment extends v implements b_2 {
    public volatile f_2 generatedComponent;
    public j_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextIsValid;

    public Hilt_ArticleFragment() {
        // layout resource of the fragment
        super(2131492924);
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureComponentManager();
        // Both attach callbacks reach this point; the flag makes injection run only once.
        if (!injected) {
            injected = true;
            ((ArticleFragment_GeneratedInjector) b()).injectArticleFragment((ArticleFragment) this);
        }
    }

    @Override
    public final void C(Activity activity) {
        b0 = true;
        j_2 contextWrapper = this.componentManager;
        // A later attach must be to the same activity, or this check fails with the message shown.
        a_2.e(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ArticleFragment_GeneratedInjector) b()).injectArticleFragment((ArticleFragment) this);
        }
    }

    @Override
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater inflater = super.J(savedInstanceState);
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // component, and the lock keeps two threads from building two.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new f_2(this);
                }
            }
        }
        return generatedComponent.b();
    }

    @Override
    public final r0_2 d() {
        return a_2.j(this, super.d());
    }

    public final void ensureComponentManager() {
        // Built once. Later calls keep the first wrapper and the first validity result.
        if (componentManager == null) {
            componentManager = new j_2(super.n(), this);
            contextIsValid = Y3.a_2.l(super.n());
        }
    }

    @Override
    public final Context n() {
        // Before the fragment has a context this returns null; after that it always returns the
        // same stored wrapper.
        if (super.n() != null || contextIsValid) {
            ensureComponentManager();
            return componentManager;
        } else {
            return null;
        }
    }
}

package com.lorrifen.ui.quiz;

import W5.f_2;
import W5.j_2;

import Y5.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

/**
 * Hilt base for CategoriesQuizFragment. Field injection runs once, from whichever attach callback
 * arrives first.
 */
public abstract class Hilt_CategoriesQuizFragment extends QuizFragment implements b_2 {
    public j_2 contextWrapper;
    public boolean needsContextFix;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void C(Activity activity) {
        this.b0 = true;
        j_2 wrapper = this.contextWrapper;
        // The first attach passes because contextWrapper is still null. Later attaches must match
        // the context stored in the wrapper, as read through f_2.c.
        d3.a_2.e(wrapper == null || f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag stops C and D from both injecting.
        if (!this.injected) {
            this.injected = true;
            ((CategoriesQuizFragment_GeneratedInjector) b()).injectCategoriesQuizFragment((CategoriesQuizFragment) this);
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((CategoriesQuizFragment_GeneratedInjector) b()).injectCategoriesQuizFragment((CategoriesQuizFragment) this);
        }
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked creation. componentManager is volatile and is set under componentLock, so
        // only one f_2 is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final r0_2 getDefaultViewModelProviderFactory() {
        return d3.a_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // contextWrapper and needsContextFix are set together, only on the first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = new j_2(super.n(), this);
            this.needsContextFix = Y3.a_2.l(super.n());
        }
    }

    @Override
    public final Context n() {
        // Returns null only when there is no base context and needsContextFix is false. Otherwise
        // the wrapper is returned, created first if needed.
        if (super.n() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }
}

package com.lorrifen.core.ui.fragment;

import E6.c_2;

import android.view.View;

import androidx.lifecycle.E_2;
import androidx.lifecycle.k_2;

import e1.a_2;

import u0.U_2;
import u0.v;

import y6.l_2;

import z6.j_2;

/**
 * Holds a binding created lazily from the fragment's view and dropped in onDestroy. A later view
 * therefore gets a fresh binding rather than a stale one.
 */
public final class FragmentAutoClearedValueBinding<F extends v, T extends a_2> implements k_2 {
    public final l_2 binder;
    public a_2 binding;

    public FragmentAutoClearedValueBinding(l_2 binder) {
        j_2.e("binder", binder);
        this.binder = binder;
    }

    public final a_2 getValue(v thisRef, c_2 property) {
        j_2.e("thisRef", thisRef);
        j_2.e("property", property);
        a_2 current = this.binding;
        if (current != null) {
            return current;
        }
        View view = thisRef.Y();
        a_2 created = (a_2) this.binder.f(view);
        // Re-register so the binding is cleared when the view lifecycle is destroyed
        U_2 viewLifecycleOwner = thisRef.t();
        viewLifecycleOwner.c();
        // Removing before adding keeps this observer registered once, even when getValue runs
        // again after a clear.
        viewLifecycleOwner.C.f(this);
        this.binding = created;
        U_2 viewLifecycleOwner2 = thisRef.t();
        viewLifecycleOwner2.c();
        viewLifecycleOwner2.C.a(this);
        return created;
    }

    @Override
    public final void onDestroy(E_2 lifecycleOwner) {
        this.binding = null;
    }
}

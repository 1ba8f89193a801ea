/*
 * Delegates a fragment's view binding and clears it when the observed lifecycle reaches onDestroy.
 * getValue creates the binding on the first read by passing the fragment's view to the binder,
 * then caches it. It registers itself on the view lifecycle, and onDestroy nulls the cached
 * binding so the next read binds a new view.
 */
package com.lorrifen.core.ui.fragment;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAutoClearedValueBinding<F extends Fragment, T extends ViewBinding> implements DefaultLifecycleObserver {
    public final Function1 binder;
    public T binding;

    public FragmentAutoClearedValueBinding(Function1 binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.binder = binder;
    }

    /**
     * Must be read only while the fragment has a view. requireView and getViewLifecycleOwner both
     * throw IllegalStateException otherwise.
     */
    public final T getValue(F thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        T current = this.binding;
        if (current != null) {
            return current;
        }
        View view = thisRef.requireView();
        T created = (T) this.binder.invoke(view);
        // Re-register so the binding is cleared when the view lifecycle is destroyed
        LifecycleOwner viewLifecycleOwner = thisRef.getViewLifecycleOwner();
        // Removing before adding keeps repeated creations from registering this observer twice on
        // the same lifecycle.
        viewLifecycleOwner.getLifecycle().removeObserver(this);
        this.binding = created;
        LifecycleOwner currentViewLifecycleOwner = thisRef.getViewLifecycleOwner();
        currentViewLifecycleOwner.getLifecycle().addObserver(this);
        return created;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.binding = null;
    }
}

/*
 * Subclasses ViewDataBinding only to reach its protected static mapBindings and offer it as a
 * public static call.
 */
package com.lorrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding's protected mapBindings, for DataBinderMapperImpl, which builds some bindings
 * itself: it collects a layout root's bound views and included bindings into their slots.
 */
public abstract class ViewDataBindings extends ViewDataBinding {
    /**
     * Never instantiated: the class is abstract and the constructor private.
     */
    private ViewDataBindings() {
        super(null, null, 0);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Forwards with a null DataBindingComponent.
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}

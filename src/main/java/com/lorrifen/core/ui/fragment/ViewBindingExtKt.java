package com.lorrifen.core.ui.fragment;

import androidx.fragment.app.Fragment;

import y6.l_2;

import z6.j_2;

public abstract class ViewBindingExtKt {
    /**
     * The fragment is only null-checked. The delegate keeps just the binder.
     */
    public static final FragmentAutoClearedValueBinding viewBinding(Fragment fragment, l_2 binder) {
        j_2.e("<this>", fragment);
        j_2.e("binder", binder);
        return new FragmentAutoClearedValueBinding(binder);
    }
}

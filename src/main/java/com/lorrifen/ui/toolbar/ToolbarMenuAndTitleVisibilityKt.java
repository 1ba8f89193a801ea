package com.lorrifen.ui.toolbar;

import com.lorrifen.ui.MainActivity;

import m.i_2;

import m6.h_2;

import u0.U_2;
import u0.v;

import z6.j_2;

public abstract class ToolbarMenuAndTitleVisibilityKt {

    /**
     * Does nothing unless the host is MainActivity. Every call registers one more observer on
     * owner's lifecycle.
     */
    public static final void setMenuAndTitleVisibility(v fragment, ToolbarElement... elements) {
        i_2 hostActivity;
        MainActivity mainActivity;
        j_2.e("<this>", fragment);
        j_2.e("elements", elements);
        hostActivity = fragment.l();
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        } else {
            mainActivity = null;
        }
        if (mainActivity == null) {
            return;
        }
        U_2 owner = fragment.t();
        owner.c();
        owner.C.a(new ToolbarMenuAndTitleVisibility(mainActivity, h_2.F(elements)));
    }
}

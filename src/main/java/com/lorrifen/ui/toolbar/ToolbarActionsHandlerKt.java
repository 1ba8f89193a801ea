package com.lorrifen.ui.toolbar;

import androidx.lifecycle.G_2;

import com.lorrifen.ui.MainActivity;

import m.i_2;

import u0.U_2;
import u0.v;

import y6.a_2;

import z6.j_2;

public abstract class ToolbarActionsHandlerKt {

    /**
     * Does nothing when the host isn't MainActivity or has no toolbarActionsHandler. Each call
     * adds another observer to owner's lifecycle.
     */
    public static final void setClickListener(v fragment, U_2 owner, a_2 clickAction) {
        i_2 hostActivity;
        MainActivity mainActivity;
        ToolbarActionsHandler toolbarActionsHandler;
        j_2.e("<this>", fragment);
        hostActivity = fragment.l();
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        } else {
            mainActivity = null;
        }
        if (mainActivity == null || (toolbarActionsHandler = mainActivity.toolbarActionsHandler) == null) {
            return;
        }
        owner.c();
        G_2 lifecycle = owner.C;
        j_2.e("lifecycle", lifecycle);
        lifecycle.a(new ToolbarActionsHandler$setClickListener$observer$1(toolbarActionsHandler, clickAction, lifecycle));
    }
}

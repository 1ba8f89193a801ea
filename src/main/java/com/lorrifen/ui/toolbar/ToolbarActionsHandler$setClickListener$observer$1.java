package com.lorrifen.ui.toolbar;

import androidx.lifecycle.E_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.k_2;

import y6.a_2;

/**
 * Sets clickAction on the shared view in a and clears it in f, so only the owner between those
 * calls receives clicks.
 */
public final class ToolbarActionsHandler$setClickListener$observer$1 implements k_2 {
    public final ToolbarActionsHandler handler;
    public final a_2 clickAction;
    public final G_2 lifecycle;

    public ToolbarActionsHandler$setClickListener$observer$1(ToolbarActionsHandler handler, a_2 clickAction, G_2 lifecycle) {
        this.handler = handler;
        this.clickAction = clickAction;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void a(E_2 owner) {
        handler.view.setOnClickListener(new E5.a_2(clickAction, 0));
    }

    @Override
    public final void f(E_2 owner) {
        handler.view.setOnClickListener(null);
    }

    @Override
    public final void onDestroy(E_2 owner) {
        // Unregisters itself so the destroyed owner gets no further callbacks.
        lifecycle.f(this);
    }
}

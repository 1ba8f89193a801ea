/*
 * A lifecycle observer that lends the toolbar's shared click target to one lifecycle owner while
 * that owner is resumed. setClickListener in ToolbarActionsHandlerKt creates it and registers it
 * on the owner's lifecycle.
 */
package com.lorrifen.ui.toolbar;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ui.click.OnClickDispatcher;

import kotlin.jvm.functions.Function0;

/**
 * Sets clickAction on the shared view on resume and clears it on pause, so only the owner between those
 * calls receives clicks.
 */
public final class ToolbarActionsHandler$setClickListener$observer$1 implements DefaultLifecycleObserver {
    public final ToolbarActionsHandler handler;
    /**
     * Wrapped in a new OnClickDispatcher on every resume, with 0 as the second argument.
     */
    public final Function0 clickAction;
    /**
     * Kept so the observer can unregister itself from the same lifecycle it was added to.
     */
    public final Lifecycle lifecycle;

    public ToolbarActionsHandler$setClickListener$observer$1(ToolbarActionsHandler handler, Function0 clickAction, Lifecycle lifecycle) {
        this.handler = handler;
        this.clickAction = clickAction;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        handler.view.setOnClickListener(new OnClickDispatcher(clickAction, 0));
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        handler.view.setOnClickListener(null);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Removal on destroy drops the lifecycle's reference to this observer, and with it the
        // handler and clickAction.
        lifecycle.removeObserver(this);
    }
}

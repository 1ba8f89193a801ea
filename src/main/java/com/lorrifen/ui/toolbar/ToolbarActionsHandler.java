/*
 * Holds the toolbar view whose click listener the lifecycle observers set and clear.
 */
package com.lorrifen.ui.toolbar;

import android.view.View;

public final class ToolbarActionsHandler {

    public final View view;

    public ToolbarActionsHandler(View view) {
        this.view = view;
    }
}

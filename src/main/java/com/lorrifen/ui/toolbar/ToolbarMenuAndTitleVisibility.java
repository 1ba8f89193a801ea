/*
 * A lifecycle observer that hides the requested MainActivity toolbar parts while its owner is
 * started and hands them back to the activity on stop. onStart sets the title to GONE for TITLE
 * and removes the navigation icon for MENU_DRAWER. onStop passes the same list to
 * applyToolbarElements.
 */
package com.lorrifen.ui.toolbar;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorrifen.ui.MainActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarMenuAndTitleVisibility implements DefaultLifecycleObserver {

    public final MainActivity activity;

    /**
     * An empty list hides nothing on start but is still passed to applyToolbarElements on stop.
     */
    public final List<ToolbarElement> elements;

    public ToolbarMenuAndTitleVisibility(MainActivity activity, List<ToolbarElement> elements) {
        this.activity = activity;
        this.elements = elements;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Unregisters itself so the destroyed lifecycle stops holding the activity and the list.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (elements.contains(ToolbarElement.TITLE)) {
            View toolbarTitle = activity.getBinding().toolbarTitle;
            Intrinsics.checkNotNullExpressionValue(toolbarTitle, "binding.toolbarTitle");
            // GONE, not INVISIBLE, so the title also gives up its space.
            toolbarTitle.setVisibility(View.GONE);
        }
        if (elements.contains(ToolbarElement.MENU_DRAWER)) {
            // A null navigation icon removes the button from the toolbar.
            activity.getBinding().toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Runs on every stop, so the parts are hidden again on each restart and handed back on
        // each stop.
        activity.applyToolbarElements(elements);
    }
}

/*
 * Lets a fragment attach a toolbar click action, tied to any lifecycle owner, through the
 * toolbarActionsHandler of its hosting MainActivity.
 */
package com.lorrifen.ui.toolbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lorrifen.ui.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class ToolbarActionsHandlerKt {

    public static final void setClickListener(Fragment fragment, LifecycleOwner owner, Function0 clickAction) {
        FragmentActivity hostActivity;
        MainActivity mainActivity;
        ToolbarActionsHandler toolbarActionsHandler;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        hostActivity = fragment.getActivity();
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        } else {
            mainActivity = null;
        }
        // If the fragment is detached, hosted by another activity, or the activity has no handler,
        // the call returns and no observer is added.
        if (mainActivity == null || (toolbarActionsHandler = mainActivity.toolbarActionsHandler) == null) {
            return;
        }
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // addObserver brings a new observer up to the owner's current state. Registering for an
        // owner that is already resumed therefore sets the listener at once.
        lifecycle.addObserver(new ToolbarActionsHandler$setClickListener$observer$1(toolbarActionsHandler, clickAction, lifecycle));
    }
}

/*
 * Lets a fragment hide toolbar elements while its view is started, by attaching a
 * ToolbarMenuAndTitleVisibility observer to the view lifecycle.
 */
package com.lorrifen.ui.toolbar;

import com.lorrifen.ui.MainActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class ToolbarMenuAndTitleVisibilityKt {

    public static final void setMenuAndTitleVisibility(Fragment fragment, ToolbarElement... elements) {
        FragmentActivity hostActivity;
        MainActivity mainActivity;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        hostActivity = fragment.getActivity();
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        } else {
            mainActivity = null;
        }
        // A detached fragment or a host other than MainActivity makes this a no-op.
        if (mainActivity == null) {
            return;
        }
        // getViewLifecycleOwner throws before the view exists, so call this from onViewCreated or
        // later. Arrays.asList wraps the varargs array without copying it.
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(new ToolbarMenuAndTitleVisibility(mainActivity, Arrays.asList(elements)));
    }
}

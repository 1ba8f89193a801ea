/*
 * Wires the close button. The shared navigate-up function is wrapped in a callback that looks up
 * the controller when it runs, that callback becomes the provider's onClose, and the provider is
 * registered on the host activity.
 */
package com.lorrifen.ui.toolbar;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class CloseButtonMenuProviderKt {

    /**
     * Adds a close-button menu to the host activity's menu, tied to the fragment view's lifecycle.
     */
    public static void injectCloseButtonMenuProvider(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1 call = CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1.INSTANCE;
        Intrinsics.checkNotNullParameter(call, "call");
        CloseButtonMenuProvider closeButtonMenuProvider = new CloseButtonMenuProvider(new CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$2(fragment, call));
        // The view lifecycle owner removes the provider when the view is destroyed. Call this only
        // after the view exists, since getViewLifecycleOwner throws before then.
        fragment.requireActivity().addMenuProvider(closeButtonMenuProvider, fragment.getViewLifecycleOwner());
    }

}

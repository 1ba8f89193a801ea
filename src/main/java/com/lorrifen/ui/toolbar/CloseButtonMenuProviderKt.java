package com.lorrifen.ui.toolbar;

import androidx.fragment.app.Fragment;

import z6.j_2;

public abstract class CloseButtonMenuProviderKt {

    /**
     * Adds a close-button menu to the host activity's menu, tied to the fragment view's lifecycle.
     */
    public static void injectCloseButtonMenuProvider(Fragment fragment) {
        j_2.e("<this>", fragment);
        CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1 call = CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1.INSTANCE;
        j_2.e("call", call);
        CloseButtonMenuProvider closeButtonMenuProvider = new CloseButtonMenuProvider(new CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$2(fragment, call));
        fragment.requireActivity().addMenuProvider(closeButtonMenuProvider, fragment.getViewLifecycleOwner());
    }

}

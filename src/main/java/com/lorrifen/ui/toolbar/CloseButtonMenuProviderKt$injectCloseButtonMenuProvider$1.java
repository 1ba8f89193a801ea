package com.lorrifen.ui.toolbar;

import B0.M_2;

import l6.s_2;

import y6.l_2;

import z6.j_2;
import z6.k_2;

/**
 * Captures nothing, so one shared INSTANCE serves every registration.
 */
final class CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1 extends k_2 implements l_2 {
    public static final CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1 INSTANCE = new CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1();

    public CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1() {
        super(1);
    }

    @Override
    public final Object f(Object o) {
        // The argument must be an M_2; anything else throws ClassCastException.
        M_2 navController = (M_2) o;
        j_2.e("$this$null", navController);
        navController.n();
        return s_2.a;
    }
}

package com.lorrifen.ui.toolbar;

import B0.M_2;

import l6.s_2;

import u0.v;

import y6.a_2;
import y6.l_2;

import z6.k_2;

/**
 * The controller is looked up from the fragment when b runs, not when the provider is built.
 */
final class CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$2 extends k_2 implements a_2 {
    public final l_2 block;
    public final v fragment;

    public CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$2(v fragment, l_2 block) {
        super(0);
        this.block = block;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        M_2 navController = m7.l_2.l(fragment);

        block.f(navController);
        return s_2.a;
    }
}

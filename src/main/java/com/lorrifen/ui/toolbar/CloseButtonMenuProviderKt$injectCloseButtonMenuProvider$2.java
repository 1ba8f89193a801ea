package com.lorrifen.ui.toolbar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import y6.a_2;
import y6.l_2;

import z6.k_2;

/**
 * The controller is looked up from the fragment when b runs, not when the provider is built.
 */
final class CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$2 extends k_2 implements a_2 {
    public final l_2 block;
    public final Fragment fragment;

    public CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$2(Fragment fragment, l_2 block) {
        super(0);
        this.block = block;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        NavController navController = NavHostFragment.findNavController(fragment);

        block.f(navController);
        return Unit.INSTANCE;
    }
}

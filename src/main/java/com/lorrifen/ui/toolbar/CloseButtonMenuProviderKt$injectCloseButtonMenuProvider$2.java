/*
 * A no-argument callback that finds the NavController hosting the fragment each time it runs and
 * passes it to the stored block. CloseButtonMenuProvider runs it as its onClose action.
 */
package com.lorrifen.ui.toolbar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * The controller is looked up from the fragment when invoke runs, not when the provider is built.
 */
final class CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$2 extends Lambda implements Function0 {
    public final Function1 block;
    public final Fragment fragment;

    public CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$2(Fragment fragment, Function1 block) {
        super(0);
        this.block = block;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // for example when it is not inside a NavHostFragment.
        NavController navController = NavHostFragment.findNavController(fragment);

        block.invoke(navController);
        return Unit.INSTANCE;
    }
}

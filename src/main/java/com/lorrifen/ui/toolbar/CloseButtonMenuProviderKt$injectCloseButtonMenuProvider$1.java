/*
 * A stateless function object, shared through INSTANCE, that takes a NavController and navigates
 * up one destination. injectCloseButtonMenuProvider passes it as the close action.
 */
package com.lorrifen.ui.toolbar;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1 extends Lambda implements Function1 {
    public static final CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1 INSTANCE = new CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1();

    public CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object navControllerArg) {
        // The argument must be a NavController; anything else throws ClassCastException.
        NavController navController = (NavController) navControllerArg;
        Intrinsics.checkNotNullParameter(navController, "$this$null");
        // The boolean from navigateUp is discarded, so a press with nothing to go up to does
        // nothing visible.
        navController.navigateUp();
        return Unit.INSTANCE;
    }
}

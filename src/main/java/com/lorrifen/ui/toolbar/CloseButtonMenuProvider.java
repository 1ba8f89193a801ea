package com.lorrifen.ui.toolbar;

import androidx.core.view.MenuProvider;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import y6.a_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every item selection runs onClose, whatever item was chosen; returning true marks it consumed.
 */
public final class CloseButtonMenuProvider implements MenuProvider {

    public final a_2 onClose;

    public CloseButtonMenuProvider(a_2 onClose) {
        this.onClose = onClose;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        onClose.b();
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // The inflated menu defines which items can reach onMenuItemSelected.
        menuInflater.inflate(2131623936, menu);
    }
}

/*
 * A MenuProvider that inflates the close menu. Whenever any of its items is selected, it runs the
 * supplied onClose callback and reports the selection as handled.
 */
package com.lorrifen.ui.toolbar;

import androidx.core.view.MenuProvider;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.lorrifen.R;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonMenuProvider implements MenuProvider {

    /**
     * Called with no arguments on every item selection; whatever it returns is ignored.
     */
    public final Function0 onClose;

    public CloseButtonMenuProvider(Function0 onClose) {
        this.onClose = onClose;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // No item id is checked, so every item in the inflated menu triggers the close action.
        onClose.invoke();
        // Returning true marks the selection as consumed by this provider.
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // The inflated menu defines which items can reach onMenuItemSelected.
        menuInflater.inflate(R.menu.menu_close, menu);
    }
}

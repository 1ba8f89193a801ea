package com.lorrifen.ui.toolbar;

import V.o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import y6.a_2;

import z6.j_2;

/**
 * Every item selection runs onClose, whatever item was chosen; returning true marks it consumed.
 */
public final class CloseButtonMenuProvider implements o {

    public final a_2 onClose;

    public CloseButtonMenuProvider(a_2 onClose) {
        this.onClose = onClose;
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        j_2.e("menuItem", menuItem);
        onClose.b();
        return true;
    }

    @Override
    public final void c(Menu menu, MenuInflater menuInflater) {
        j_2.e("menu", menu);
        j_2.e("menuInflater", menuInflater);
        // The inflated menu defines which items can reach a.
        menuInflater.inflate(2131623936, menu);
    }
}

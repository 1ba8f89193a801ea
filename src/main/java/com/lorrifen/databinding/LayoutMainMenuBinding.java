/*
 * Wraps the drawer menu's views: bind takes an already inflated root, finds the button, text and
 * list by id beneath it, and keeps them with that root, which getRoot then returns.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrifen.R;

/**
 * View binding for the drawer's menu (included in activity_main): its button, list and text.
 */
public final class LayoutMainMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Typed as a plain View, so whatever view type carries btn_premium fits.
     */
    @NonNull
    public final View btnPremium;
    @NonNull
    public final TextView menuText;
    @NonNull
    public final RecyclerView rvMenuOptions;

    public LayoutMainMenuBinding(@NonNull LinearLayout rootLayout, @NonNull View btnPremium,
            @NonNull TextView menuText, @NonNull RecyclerView rvMenuOptions) {
        this.rootLayout = rootLayout;
        this.btnPremium = btnPremium;
        this.menuText = menuText;
        this.rvMenuOptions = rvMenuOptions;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * rootView must itself be the LinearLayout, or the cast throws ClassCastException; the three
     * ids are looked up in its subtree.
     */
    @NonNull
    public static LayoutMainMenuBinding bind(@NonNull View rootView) {
        return new LayoutMainMenuBinding((LinearLayout) rootView, rootView.findViewById(R.id.btn_premium),
                rootView.findViewById(R.id.menu_text), rootView.findViewById(R.id.rv_menu_options));
    }
}

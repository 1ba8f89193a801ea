/*
 * Holds direct references to the footer's root layout, its four image buttons and its version
 * text, so callers reach each view without an id lookup. The constructor only stores the views it
 * is handed. Nothing here inflates or searches for them, and getRoot returns the ConstraintLayout
 * stored as root.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the drawer footer: the social and settings buttons and the version text.
 */
public final class ItemMenuFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageButton buttonInstagram;
    @NonNull
    public final ImageButton buttonTwitter;
    @NonNull
    public final ImageButton buttonFacebook;
    @NonNull
    public final ImageButton buttonSettings;
    @NonNull
    public final TextView textViewEntryAppVersion;

    /**
     * The six views are expected to come from one inflated footer; the constructor stores them as
     * given and checks nothing.
     */
    public ItemMenuFooterBinding(@NonNull ConstraintLayout root, @NonNull ImageButton buttonInstagram,
            @NonNull ImageButton buttonTwitter, @NonNull ImageButton buttonFacebook,
            @NonNull ImageButton buttonSettings, @NonNull TextView textViewEntryAppVersion) {
        this.root = root;
        this.buttonInstagram = buttonInstagram;
        this.buttonTwitter = buttonTwitter;
        this.buttonFacebook = buttonFacebook;
        this.buttonSettings = buttonSettings;
        this.textViewEntryAppVersion = textViewEntryAppVersion;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

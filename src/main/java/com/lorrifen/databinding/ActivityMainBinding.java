/*
 * Binds the main activity layout once: inflate inflates activity_main and hands the root to bind.
 * bind casts the root to DrawerLayout and finds the included menu and notification layouts, the
 * toolbar and its title image by id. getRoot returns that drawer for the activity to show.
 */
package com.lorrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrifen.R;

/**
 * View binding for the activity window: drawer root, toolbar with its title logo, the notification
 * banner and the drawer menu (both included layouts).
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LayoutMainMenuBinding mainMenu;
    @NonNull
    public final LayoutRemoteNotificationBinding notificationLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarTitle;

    public ActivityMainBinding(@NonNull DrawerLayout drawerLayout, @NonNull LayoutMainMenuBinding mainMenu,
            @NonNull LayoutRemoteNotificationBinding notificationLayout, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarTitle) {
        this.drawerLayout = drawerLayout;
        this.mainMenu = mainMenu;
        this.notificationLayout = notificationLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return drawerLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached to anything; the caller adds it, for example
        // through setContentView.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The root must be a DrawerLayout or the cast throws ClassCastException; the included
        // layouts are bound from the views found under their ids.
        return new ActivityMainBinding((DrawerLayout) rootView,
                LayoutMainMenuBinding.bind(rootView.findViewById(R.id.main_menu)),
                LayoutRemoteNotificationBinding.bind(rootView.findViewById(R.id.notification_layout)),
                rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.toolbar_title));
    }
}

/*
 * Supplies the navigation directions for leaving the splash screen. home() wraps the R.id.home
 * action in an ActionOnlyNavDirections, which carries only the action id and no arguments.
 */
package com.lorrifen.ui.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrifen.R;

public abstract class SplashFragmentDirections {

    public static final Companion instance = new Companion(0);

    /**
     * Splash to the news feed; the splash leaves the back stack.
     */
    public static NavDirections home() {
        return new ActionOnlyNavDirections(R.id.home);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The int argument is ignored; it only gives outside code a way to reach the private
         * constructor.
         */
        public Companion(int defaultConstructorMarker) {
            this();
        }
    }

}

/*
 * Navigation actions for the categories quiz screen. The empty Companion is only read in
 * navigateNext.
 */
package com.lorrifen.ui.quiz;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrifen.R;

public abstract class CategoriesQuizFragmentDirections {
    public static final Companion companion = new Companion(0);

    /**
     * The quiz preferences (the drawer's Settings button).
     */
    public static NavDirections actionToSettings() {
        return new ActionOnlyNavDirections(R.id.action_to_settings);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only lets the static field call the private
         * constructor.
         */
        public Companion(int marker) {
            this();
        }
    }

}

/*
 * Navigation entry point to the offline screen: actionToOffline returns a direction that carries
 * only its action id and no arguments.
 */
package com.lorrifen.ui.error;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrifen.R;

public abstract class OfflineFragmentDirections {
    /**
     * Companion has no members; its int constructor discards the argument and just calls the
     * private constructor.
     */
    public static final Companion companion = new Companion(0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }

    /**
     * The global action to the offline screen.
     */
    public static NavDirections actionToOffline() {
        return new ActionOnlyNavDirections(R.id.action_to_offline);
    }
}

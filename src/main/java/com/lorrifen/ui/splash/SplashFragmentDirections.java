package com.lorrifen.ui.splash;

/**
 * The int argument is never read; it only selects this public constructor.
 */
public abstract class SplashFragmentDirections {

    public static final Companion instance = new Companion(0);

    public static final class Companion {
        private Companion() {}

        public Companion(int defaultConstructorMarker) {
            this();
        }
    }

}

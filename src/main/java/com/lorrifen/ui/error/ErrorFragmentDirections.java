package com.lorrifen.ui.error;

public abstract class ErrorFragmentDirections {
    public static final Companion companion = new Companion(0);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int is ignored; it only gives the static field a public constructor to call.
         */
        public Companion(int i) {
            this();
        }
    }
}

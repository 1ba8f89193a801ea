package com.lorrifen.ui.quiz;

/**
 * Holds only an empty Companion, which is read in navigateNext; no actions are declared.
 */
public abstract class FootballTeamsQuizFragmentDirections {
    public static final Companion companion = new Companion(0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }

}

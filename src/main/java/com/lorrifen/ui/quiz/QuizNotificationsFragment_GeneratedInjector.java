/*
 * Declares the one method through which a QuizNotificationsFragment receives its dependencies.
 */
package com.lorrifen.ui.quiz;

public interface QuizNotificationsFragment_GeneratedInjector {
    void injectQuizNotificationsFragment(QuizNotificationsFragment fragment);
}

/*
 * Suspending call, in continuation form, that yields the Quizzes.
 */
package com.lorrifen.core;

import com.lorrifen.models.Quizzes;

import kotlin.coroutines.Continuation;

public interface QuizApi {
    Object getQuizzes(Continuation<? super Quizzes> continuation);
}

/*
 * Suspending lookup, in continuation form, that yields a map from String keys to Boolean flags.
 */
package com.lorrifen.core;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface QuizStorage {
    Object getQuizzes(Continuation<? super Map<String, Boolean>> continuation);
}

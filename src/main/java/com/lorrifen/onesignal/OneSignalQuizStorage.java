/*
 * Implements QuizStorage by asking OneSignal for the device's tags and suspending the caller until
 * the callback delivers a map of tag flags.
 */
package com.lorrifen.onesignal;

import kotlinx.serialization.json.Json;

import com.lorrifen.core.QuizStorage;
import com.onesignal.OneSignal;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class OneSignalQuizStorage implements QuizStorage {

    public final Json json;

    public OneSignalQuizStorage(Json json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    public final Object getQuizzes(Continuation continuation) {

        // Wrapping the intercepted continuation lets the callback resume the caller on its
        // dispatcher, whether OneSignal answers at once or later.
        final SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

        OneSignal.getTags(new OneSignalQuizStorage$get$2$1(safeContinuation));

        // Returns the map directly if the callback already ran; otherwise it returns the
        // suspension marker, and the coroutine resumes when tagsAvailable fires.
        return safeContinuation.getOrThrow();

    }


}

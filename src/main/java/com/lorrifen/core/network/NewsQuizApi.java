/*
 * Quiz backend that makes sure a device identifier exists in the given SharedPreferences when it
 * is constructed. It serves getQuizzes by running the list coroutine, which reads this object's
 * newsClient and json, on the injected dispatcher.
 */
package com.lorrifen.core.network;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.serialization.json.Json;

import android.content.SharedPreferences;

import com.lorrifen.core.QuizApi;

import java.util.UUID;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class NewsQuizApi implements QuizApi {
    public static final Companion Companion = new Companion(0);
    public final CoroutineDispatcher dispatcher;
    public final Json json;
    public final NewsClient newsClient;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }

    public NewsQuizApi(SharedPreferences preferences, Json json, NewsClient newsClient, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.json = json;
        this.newsClient = newsClient;
        this.dispatcher = dispatcher;
        Companion.getClass();
        // A stored non-blank value is kept, while a missing or blank one is replaced by a random
        // UUID string. apply updates memory at once and writes to disk asynchronously.
        String deviceId = preferences.getString("Device_ID_Key", null);
        if (deviceId == null || StringsKt.isBlank(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("Device_ID_Key", deviceId);
            edit.apply();
        }
        Intrinsics.checkNotNullExpressionValue(deviceId, "getString(key, null).let\u2026          }\n            }");
    }

    public final Object getQuizzes(Continuation continuation) {
        // withContext suspends the caller and resumes it with the decoded list or with the
        // coroutine's exception.
        return BuildersKt.withContext(this.dispatcher, new NewsQuizApi$list$2(this, null), continuation);
    }
}

/*
 * Coroutine body that fetches the quiz list. getQuizzes hands a new instance to withContext, which
 * runs it on the dispatcher, and invokeSuspend performs the blocking POST to settings/quiz/list
 * and decodes the result. It has no suspension point, so it runs straight through once started.
 */
package com.lorrifen.core.network;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import com.lorrifen.models.NewsResponse;
import com.lorrifen.models.Quizzes;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lorrifen.core.network.NewsQuizApi$list$2", f = "NewsQuizApi.kt", l = {}, m = "invokeSuspend")
final class NewsQuizApi$list$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsQuizApi api;

    public NewsQuizApi$list$2(NewsQuizApi newsQuizApi, Continuation continuation) {
        super(2, continuation);
        this.api = newsQuizApi;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NewsQuizApi$list$2(this.api, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NewsQuizApi$list$2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure instead of starting
        // normally.
        ResultKt.throwOnFailure(result);
        NewsQuizApi newsQuizApi = this.api;
        // An IOException from the request, including one raised for a server error body,
        // propagates out of invokeSuspend to the caller awaiting getQuizzes.
        String body = NewsClient.post$default(newsQuizApi.newsClient, "settings/quiz/list", null, 6);
        kotlinx.serialization.json.Json json = newsQuizApi.json;
        json.getClass();
        // The body is decoded as a NewsResponse of Quizzes, and only output.data is returned.
        return ((NewsResponse) json.decodeFromString(NewsResponse.Companion.serializer(Quizzes.Companion.serializer()), body)).output.data;
    }
}

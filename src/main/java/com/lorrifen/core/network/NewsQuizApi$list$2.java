package com.lorrifen.core.network;

import I6.x_2;

import com.bumptech.glide.c_2;
import com.lorrifen.models.NewsResponse;
import com.lorrifen.models.Quizzes;

import l6.s_2;

import p6.d_2;

import r6.e_2;
import r6.h_2;

import y6.p_2;

@e_2(c = "com.lorrifen.core.network.NewsQuizApi$list$2", f = "NewsQuizApi.kt", l = {}, m = "invokeSuspend")
final class NewsQuizApi$list$2 extends h_2 implements p_2 {
    public final NewsQuizApi api;

    public NewsQuizApi$list$2(NewsQuizApi newsQuizApi, d_2 continuation) {
        super(2, continuation);
        this.api = newsQuizApi;
    }

    @Override
    public final d_2 m(Object obj, d_2 continuation) {
        // Each invocation gets a fresh instance bound to the same api.
        return new NewsQuizApi$list$2(this.api, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((NewsQuizApi$list$2) m((x_2) obj, (d_2) obj2)).p(s_2.a);
    }

    @Override
    public final Object p(Object obj) {
        c_2.C(obj);
        NewsQuizApi newsQuizApi = this.api;
        // Mask 6 makes post$default replace the null with the default url builder. IOExceptions
        // propagate to the caller of list.
        String body = NewsClient.post$default(newsQuizApi.newsClient, "settings/quiz/list", null, 6);
        X6.c_2 json = newsQuizApi.json;
        json.getClass();
        // The body is decoded as a NewsResponse of Quizzes, and only data.quizzes is returned.
        return ((NewsResponse) json.a(NewsResponse.Companion.serializer(Quizzes.Companion.serializer()), body)).data.quizzes;
    }
}

package com.lorrifen.core;

import com.lorrifen.models.Article;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The article calls: article is suspending (Kotlin sees the continuation form as suspend fun).
 */
public interface NewsApiInterface {
    Object article(long articleId, Continuation<? super Article> continuation);

    Flow<Article> getArticle(long articleId);
}

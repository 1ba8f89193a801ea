/*
 * Emits an article once; if it is marked live, it refetches and re-emits it, the first refetch at
 * once and then every intervalMillis, until collection is cancelled.
 */
package com.lorrifen.ui.article

import com.lorrifen.core.NewsApiInterface
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

fun articleFlow(
    newsApi: NewsApiInterface,
    articleId: Long,
    intervalMillis: Long,
) = flow {
    val article = newsApi.article(articleId)
    emit(article)

    if (article.isLiveNews == 1) {
        while (true) {
            emit(newsApi.article(articleId))
            delay(intervalMillis)
        }
    }
}

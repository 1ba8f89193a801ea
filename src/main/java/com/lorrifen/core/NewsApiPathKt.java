/*
 * Posts a NewsApiPath through a NewsClient and returns the client's String result. The bare path
 * is the endpoint and the lambda adds the query, so the query is not also sent inside url.
 */
package com.lorrifen.core;

import com.lorrifen.core.network.NewsClient;

import kotlin.jvm.internal.Intrinsics;

public abstract class NewsApiPathKt {

    public static final String post(NewsClient newsClient, NewsApiPath path) {
        Intrinsics.checkNotNullParameter(newsClient, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        NewsApiPathKt$post$1 block = new NewsApiPathKt$post$1(path);
        String endpointPath = path.path;
        return NewsClient.post$default(newsClient, endpointPath, block, 2);
    }
}

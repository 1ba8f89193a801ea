package com.lorrifen.ui.article;

import androidx.navigation.NavController;

import android.content.Intent;
import android.os.BaseBundle;

import com.lorrifen.core.ui.StartActivityKt;
import com.lorrifen.core.ui.fragment.FragmentKt;
import com.lorrifen.models.Headline;
import com.lorrifen.ui.article_rv.ArticleFragmentDirections;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArticleNavigationHookKt {
    /**
     * Routes a navigation callback. Article and ArticleId open the article screen in-app, and
     * External opens the URL with a VIEW intent.
     */
    public static final void handleCallback(Fragment fragment, ArticleNavigationHook.Callback data) {
        NavController binding;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");

        BaseBundle arguments = fragment.getArguments();
        // Carries the current height forward; it is 0 when there are no arguments or the key is
        // missing.
        int viewInitialHeight = arguments != null ? arguments.getInt("viewInitialHeight", 0) : 0;
        if (data instanceof ArticleNavigationHook.Callback.Article) {
            binding = FragmentKt.findBinding(fragment);
            // Without a binding the callback does nothing.
            if (binding != null) {
                ArticleFragmentDirections.Companion companion = ArticleFragmentDirections.Companion;
                Headline headline = ((ArticleNavigationHook.Callback.Article)data).getHeadline();
                // headline.id becomes the destination's articleId, and the full headline is passed
                // along with it.
                binding.navigate(companion.actionToArticleFragment(headline.id, viewInitialHeight, headline));
            }
        } else if (data instanceof ArticleNavigationHook.Callback.ArticleId) {
            binding = FragmentKt.findBinding(fragment);
            if (binding != null) {
                ArticleFragmentDirections.Companion companion2 = ArticleFragmentDirections.Companion;
                long articleId = ((ArticleNavigationHook.Callback.ArticleId)data).getId();

                // This route passes no headline, so the destination receives a null headline.
                binding.navigate(companion2.actionToArticleFragment(articleId, viewInitialHeight, null));
            }
        } else if (data instanceof ArticleNavigationHook.Callback.External) {
            // Any callback type other than the three handled here is ignored.
            StartActivityKt.startActivityOrLog(fragment, new Intent("android.intent.action.VIEW", ((ArticleNavigationHook.Callback.External)data).getUrl()));
        }
    }
}

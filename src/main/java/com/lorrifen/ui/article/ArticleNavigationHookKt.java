/*
 * Turns an article navigation callback from a fragment into an action. It opens another article
 * screen by headline or by id through the fragment's NavController, or it starts an external view
 * intent for a URL. The new article screen receives the current fragment's viewInitialHeight
 * argument.
 */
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
    public static final void handleCallback(Fragment fragment, ArticleNavigationHook.Callback data) {
        NavController navController;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");

        BaseBundle arguments = fragment.getArguments();
        // Falls back to 0 when the fragment has no arguments or lacks the key, so navigation still
        // proceeds.
        int viewInitialHeight = arguments != null ? arguments.getInt("viewInitialHeight", 0) : 0;
        if (data instanceof ArticleNavigationHook.Callback.Article) {
            navController = FragmentKt.findNavControllerOrNull(fragment);
            // Without a navController the callback does nothing.
            if (navController != null) {
                ArticleFragmentDirections.Companion companion = ArticleFragmentDirections.Companion;
                Headline headline = ((ArticleNavigationHook.Callback.Article)data).getHeadline();
                // Passes the headline's id together with the headline itself, so the target screen
                // receives both.
                navController.navigate(companion.actionToArticleFragment(headline.id, viewInitialHeight, headline));
            }
        } else if (data instanceof ArticleNavigationHook.Callback.ArticleId) {
            navController = FragmentKt.findNavControllerOrNull(fragment);
            if (navController != null) {
                ArticleFragmentDirections.Companion companion = ArticleFragmentDirections.Companion;
                long articleId = ((ArticleNavigationHook.Callback.ArticleId)data).getId();

                // Only the id is known here, so the headline argument is null.
                navController.navigate(companion.actionToArticleFragment(articleId, viewInitialHeight, null));
            }
        } else if (data instanceof ArticleNavigationHook.Callback.External) {
            // The URL becomes the intent's data; any other callback type matches no branch and
            // nothing happens.
            StartActivityKt.startActivityOrLog(fragment, new Intent("android.intent.action.VIEW", ((ArticleNavigationHook.Callback.External)data).getUrl()));
        }
    }
}

package com.lorrifen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

import com.lorrifen.ui.article.ArticleFragment_GeneratedInjector;
import com.lorrifen.ui.debug.DebugPreferencesFragment_GeneratedInjector;
import com.lorrifen.ui.error.ErrorFragment_GeneratedInjector;
import com.lorrifen.ui.error.OfflineFragment_GeneratedInjector;
import com.lorrifen.ui.feed.NewsFeedFragment_GeneratedInjector;
import com.lorrifen.ui.feed.category.CategoryFeedFragment_GeneratedInjector;
import com.lorrifen.ui.gallery.ImagesGalleryFragment_GeneratedInjector;
import com.lorrifen.ui.gallery.VideoGalleryFragment_GeneratedInjector;
import com.lorrifen.ui.quiz.CategoriesQuizFragment_GeneratedInjector;
import com.lorrifen.ui.quiz.FootballTeamsQuizFragment_GeneratedInjector;
import com.lorrifen.ui.quiz.QuizNotificationsFragment_GeneratedInjector;
import com.lorrifen.ui.webview.WebViewFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Two implemented interfaces share the simple name ArticleFragment_GeneratedInjector, so the
 * article_rv one stays fully qualified. Importing both would clash.
 */
public abstract class App_HiltComponents$FragmentC implements ArticleFragment_GeneratedInjector,
        com.lorrifen.ui.article_rv.ArticleFragment_GeneratedInjector,
        DebugPreferencesFragment_GeneratedInjector,
        ErrorFragment_GeneratedInjector,
        OfflineFragment_GeneratedInjector,
        NewsFeedFragment_GeneratedInjector,
        CategoryFeedFragment_GeneratedInjector,
        ImagesGalleryFragment_GeneratedInjector,
        VideoGalleryFragment_GeneratedInjector,
        CategoriesQuizFragment_GeneratedInjector,
        FootballTeamsQuizFragment_GeneratedInjector,
        QuizNotificationsFragment_GeneratedInjector,
        WebViewFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        FragmentComponent {}

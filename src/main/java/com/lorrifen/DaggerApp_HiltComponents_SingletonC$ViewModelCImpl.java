/*
 * View-model component that maps each of seven view-model classes to a provider that creates it,
 * for lookup by class. Each provider is a switching provider keyed by id with no caching wrapper,
 * so every get() makes a new view model. The view models share the singleton services and this
 * component's saved-state handle. The assisted map is empty, and the seven key classes match those
 * the activity component lists.
 */
package com.lorrifen;

import dagger.internal.MapBuilder;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.lorrifen.ads.InterstitialAdLoader;
import com.lorrifen.core.CategoriesRepository;
import com.lorrifen.core.HeadlinesRepository;
import com.lorrifen.core.NewsApiInterface;
import com.lorrifen.core.analytics.Analytics;
import com.lorrifen.core.ui.ImageUrlProvider;
import com.lorrifen.ui.MainViewModel;
import com.lorrifen.ui.article.ArticleViewModel;
import com.lorrifen.ui.quiz.CategoriesQuizViewModel;
import com.lorrifen.ui.quiz.FootballTeamsQuizViewModel;
import com.lorrifen.ui.quiz.QuizRepository;
import com.lorrifen.ui.webview.WebViewViewModel;

import javax.inject.Provider;

import checks.Validators;

import java.util.Collections;
import java.util.Map;

final class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl extends App_HiltComponents$ViewModelC {
  /**
   * The handle given to the builder, shared by both article view models created from this
   * component.
   */
  public final SavedStateHandle savedStateHandle;

  public final Provider articleViewModelProvider;

  public final Provider articleRvViewModelProvider;

  public final Provider categoriesQuizViewModelProvider;

  public final Provider footballTeamsQuizViewModelProvider;

  public final Provider interstitialAdLoaderProvider;

  public final Provider mainViewModelProvider;

  public final Provider webViewViewModelProvider;

  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam) {
    this.savedStateHandle = savedStateHandleParam;
    // Unlike the singleton and fragment providers, these have no DoubleCheck or SingleCheck
    // wrapper, so each get() builds a fresh instance.
    this.articleViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
    this.articleRvViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
    this.categoriesQuizViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
    this.footballTeamsQuizViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
    this.interstitialAdLoaderProvider = new SwitchingProvider<>(singletonCImpl, this, 4);
    this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
    this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 6);
  }

  @Override
  public Map getHiltViewModelMap() {
    // A new map is built on every call; its seven entries correspond one to one with
    // switching-provider ids 0 to 6.
    Validators.checkNonNegative("expectedSize", 7);
    MapBuilder builder = MapBuilder.newMapBuilder(7);
    builder.put(ArticleViewModel.class, articleViewModelProvider);
    builder.put(com.lorrifen.ui.article_rv.ArticleViewModel.class, articleRvViewModelProvider);
    builder.put(CategoriesQuizViewModel.class, categoriesQuizViewModelProvider);
    builder.put(FootballTeamsQuizViewModel.class, footballTeamsQuizViewModelProvider);
    // InterstitialAdLoader is listed among the view models and is created the same way, through id
    // 4.
    builder.put(InterstitialAdLoader.class, interstitialAdLoaderProvider);
    builder.put(MainViewModel.class, mainViewModelProvider);
    builder.put(WebViewViewModel.class, webViewViewModelProvider);
    return builder.build();
  }

  /**
   * No view model here takes assisted arguments.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  /**
   * Holds this component so the two article cases can read its saved-state handle; the other cases
   * use only singleton services. Any id outside 0 to 6 throws AssertionError.
   */
  public static final class SwitchingProvider<T> implements Provider {
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

    public final int id;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    @Override
    public Object get() {
      switch (id) {
        case 0: // com.lorrifen.ui.article.ArticleViewModel
        // The news API comes from singleton id 13, a NewsApi backed by the in-memory cache. Both
        // article view models take the same five arguments in the same order.
        return new ArticleViewModel(viewModelCImpl.savedStateHandle, (NewsApiInterface) singletonCImpl.newsApiProvider.get(), (CategoriesRepository) singletonCImpl.categoriesRepositoryProvider.get(), (ImageUrlProvider) singletonCImpl.imageUrlProviderProvider.get(), (Analytics) singletonCImpl.analyticsProvider.get());

        case 1: // com.lorrifen.ui.article_rv.ArticleViewModel
        return new com.lorrifen.ui.article_rv.ArticleViewModel(viewModelCImpl.savedStateHandle, (NewsApiInterface) singletonCImpl.newsApiProvider.get(), (CategoriesRepository) singletonCImpl.categoriesRepositoryProvider.get(), (ImageUrlProvider) singletonCImpl.imageUrlProviderProvider.get(), (Analytics) singletonCImpl.analyticsProvider.get());

        case 2: // com.lorrifen.ui.quiz.CategoriesQuizViewModel
        // Both quiz view models receive the same quiz repository instance from the singleton
        // component.
        return new CategoriesQuizViewModel((QuizRepository) singletonCImpl.quizRepositoryProvider.get());

        case 3: // com.lorrifen.ui.quiz.FootballTeamsQuizViewModel
        return new FootballTeamsQuizViewModel((QuizRepository) singletonCImpl.quizRepositoryProvider.get());

        case 4: // com.lorrifen.ads.InterstitialAdLoader
        return new InterstitialAdLoader((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get());

        case 5: // com.lorrifen.ui.MainViewModel
        // The widest consumer: its first creation can trigger the categories, headlines and quiz
        // repositories, and through them the database, both caches and up to three NewsClients.
        return new MainViewModel((CategoriesRepository) singletonCImpl.categoriesRepositoryProvider.get(), (HeadlinesRepository) singletonCImpl.headlinesRepositoryProvider.get(), (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get(), (QuizRepository) singletonCImpl.quizRepositoryProvider.get());

        case 6: // com.lorrifen.ui.webview.WebViewViewModel
        // Needs only the shared analytics object.
        return new WebViewViewModel((Analytics) singletonCImpl.analyticsProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }
}

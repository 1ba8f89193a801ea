/*
 * Fragment-level component that fills the injected fields of each fragment type from
 * singleton-scoped providers. For the category feed and the two gallery fragments, it also
 * supplies an assisted view-model factory. Those factories come from a local switching provider
 * keyed by id and wrapped in SingleCheck, so each is created once per fragment component.
 * View-model factory lookups are forwarded to the activity component, so a fragment sees the same
 * seven view-model keys as its activity.
 */
package com.lorrifen;

import dagger.internal.SingleCheck;

import android.content.SharedPreferences;

import com.lorrifen.core.analytics.Analytics;
import com.lorrifen.core.network.NetworkStatus;
import com.lorrifen.ui.article.ArticleFragment;
import com.lorrifen.ui.debug.DebugPreferencesFragment;
import com.lorrifen.ui.error.OfflineFragment;
import com.lorrifen.ui.feed.NewsFeedFragment;
import com.lorrifen.ui.feed.category.CategoryFeedFragment;
import com.lorrifen.ui.feed.category.CategoryFeedViewModel;
import com.lorrifen.ui.gallery.ImagesGalleryFragment;
import com.lorrifen.ui.gallery.ImagesGalleryViewModel;
import com.lorrifen.ui.gallery.VideoGalleryFragment;
import com.lorrifen.ui.gallery.VideoGalleryViewModel;
import com.lorrifen.ui.quiz.CategoriesQuizFragment;
import com.lorrifen.ui.quiz.FootballTeamsQuizFragment;
import com.lorrifen.ui.quiz.QuizNotificationsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import javax.inject.Provider;

final class DaggerApp_HiltComponents_SingletonC$FragmentCImpl extends App_HiltComponents$FragmentC {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Cached per fragment component; switching-provider ids 0, 1 and 2 feed this field and the next
   * two, in that order.
   */
  public final Provider categoryFeedViewModelFactoryProvider;

  public final Provider imagesGalleryViewModelFactoryProvider;

  public final Provider videoGalleryViewModelFactoryProvider;

  public DaggerApp_HiltComponents_SingletonC$FragmentCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
    // SingleCheck caches the first result without locking. A racing second get() could build a
    // second factory, but each factory holds only a reference back to its switching provider.
    this.categoryFeedViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
    this.imagesGalleryViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
    this.videoGalleryViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating here gives fragments the same seven view-model keys and view-model builder set-up
    // as their host activity.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public void injectCategoriesQuizFragment(CategoriesQuizFragment fragment) {
    // This fragment, the other quiz fragments and the debug fragment all receive the one shared
    // SharedPreferences instance.
    fragment.preferences = (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get();
  }

  @Override
  public void injectFootballTeamsQuizFragment(FootballTeamsQuizFragment fragment) {
    fragment.preferences = (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get();
  }

  @Override
  public void injectCategoryFeedFragment(CategoryFeedFragment fragment) {
    // The factory is the one cached for this fragment component, while analytics is the app-wide
    // singleton.
    fragment.viewModelFactory = (CategoryFeedViewModel.Factory) categoryFeedViewModelFactoryProvider.get();
    fragment.analytics = (Analytics) singletonCImpl.analyticsProvider.get();
  }

  @Override
  public void injectQuizNotificationsFragment(QuizNotificationsFragment fragment) {
    fragment.preferences = (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get();
  }

  @Override
  public void inject(ArticleFragment fragment) {
    fragment.analytics = (Analytics) singletonCImpl.analyticsProvider.get();
  }

  @Override
  public void inject(DebugPreferencesFragment fragment) {
    fragment.sharedPreferences = (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get();
  }

  @Override
  public void injectArticleFragment(com.lorrifen.ui.article_rv.ArticleFragment fragment) {
    // This ArticleFragment is the one in the article_rv package; the overload
    // inject(ArticleFragment) above takes the article-package class. Both receive only analytics.
    fragment.analytics = (Analytics) singletonCImpl.analyticsProvider.get();
  }

  @Override
  public void injectVideoGalleryFragment(VideoGalleryFragment fragment) {
    fragment.viewModelFactory = (VideoGalleryViewModel.Factory) videoGalleryViewModelFactoryProvider.get();
    fragment.analytics = (Analytics) singletonCImpl.analyticsProvider.get();
  }

  @Override
  public void injectOfflineFragment(OfflineFragment fragment) {
    // The offline screen gets the shared network status singleton.
    fragment.networkStatus = (NetworkStatus) singletonCImpl.networkStatusProvider.get();
  }

  @Override
  public void injectImagesGalleryFragment(ImagesGalleryFragment fragment) {
    // The factory comes from this component's cache, so every images gallery fragment injected by
    // the same fragment component gets the same factory.
    fragment.viewModelFactory = (ImagesGalleryViewModel.Factory) imagesGalleryViewModelFactoryProvider.get();
    // The fragment has no analytics field; the instance is still requested.
    singletonCImpl.analyticsProvider.get();
  }

  @Override
  public void injectNewsFeedFragment(NewsFeedFragment fragment) {
    fragment.analytics = (Analytics) singletonCImpl.analyticsProvider.get();
  }

  /**
   * Each factory it creates keeps a reference to this provider and reads singleton services
   * through singletonCImpl only when create is called. No service is resolved when the factory
   * itself is made. Any id other than 0 to 2 throws AssertionError.
   */
  public static final class SwitchingProvider<T> implements Provider {
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final int id;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @Override
    public Object get() {
      switch (id) {
        case 0: // CategoryFeedViewModel.Factory
        return new DaggerApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider$1(this);

        case 1: // ImagesGalleryViewModel.Factory
        return new DaggerApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider$2(this);

        case 2: // VideoGalleryViewModel.Factory
        return new DaggerApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider$3(this);

        default: throw new AssertionError(id);
      }
    }
  }
}

/*
 * Activity-level component that injects MainActivity from singleton-scoped providers and hands out
 * fragment builders that share its scope objects. It also supplies the activity's view-model
 * factory factory, which pairs a fixed set of seven view-model keys with a new view-model
 * component builder. View models created through that factory are therefore built by the
 * view-model component, using singleton and retained-scope dependencies.
 */
package com.lorrifen;

import dagger.internal.MapBuilder;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import java.util.Map;

import checks.Validators;

import android.content.SharedPreferences;

import com.lorrifen.ads.AdvertisingIdProvider;
import com.lorrifen.ads.AppOpenAdLoader;
import com.lorrifen.ads.InterstitialAdLoader;
import com.lorrifen.core.analytics.Analytics;
import com.lorrifen.core.network.NetworkStatus;
import com.lorrifen.ui.MainActivity;
import com.lorrifen.ui.MainViewModel;
import com.lorrifen.ui.article.ArticleViewModel;
import com.lorrifen.ui.quiz.CategoriesQuizViewModel;
import com.lorrifen.ui.quiz.FootballTeamsQuizViewModel;
import com.lorrifen.ui.webview.WebViewViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

final class DaggerApp_HiltComponents_SingletonC$ActivityCImpl extends App_HiltComponents$ActivityC {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Self-reference passed to fragment builders, so fragment components can call back into this
   * activity component for the view-model factory.
   */
  public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  public DaggerApp_HiltComponents_SingletonC$ActivityCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The expected size of seven matches the seven put calls below, one per view-model class.
    Validators.checkNonNegative("expectedSize", 7);
    MapBuilder builder = MapBuilder.newMapBuilder(7);
    // Keys of the view models this activity can create.
    Boolean included = Boolean.TRUE;
    // Every key maps to the same TRUE value, so only the key set matters. The same seven classes
    // are the keys of the view-model component's provider map and must stay in step with it.
    builder.put(ArticleViewModel.class, included);
    builder.put(com.lorrifen.ui.article_rv.ArticleViewModel.class, included);
    builder.put(CategoriesQuizViewModel.class, included);
    builder.put(FootballTeamsQuizViewModel.class, included);
    builder.put(InterstitialAdLoader.class, included);
    builder.put(MainViewModel.class, included);
    builder.put(WebViewViewModel.class, included);
    Map keys = builder.build();
    // Each call creates a new view-model component builder, so no two returned factory factories
    // share a builder.
    DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder viewModelCBuilder =
        new DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelCBuilder);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new DaggerApp_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public void inject(MainActivity activity) {
    // Each provider is a DoubleCheck singleton, so every MainActivity injected receives the same
    // analytics, preferences, ad loader, network status and advertising-id objects.
    activity.analytics = (Analytics) singletonCImpl.analyticsProvider.get();
    activity.preferences = (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get();
    activity.appOpenAdLoader = (AppOpenAdLoader) singletonCImpl.appOpenAdLoaderProvider.get();
    activity.networkStatus = (NetworkStatus) singletonCImpl.networkStatusProvider.get();
    activity.advertisingIdProvider = (AdvertisingIdProvider) singletonCImpl.advertisingIdProviderProvider.get();
  }
}

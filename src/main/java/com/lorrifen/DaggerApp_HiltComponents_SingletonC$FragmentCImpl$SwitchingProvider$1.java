/*
 * Assisted factory for the category feed view model. Each create call builds a new view model from
 * the given category slug plus the app-wide categories and headlines repositories, image-URL
 * provider and analytics. These are read through the singleton component held by the switching
 * provider that made this factory.
 */
package com.lorrifen;

import com.lorrifen.core.CategoriesRepository;
import com.lorrifen.core.HeadlinesRepository;
import com.lorrifen.core.analytics.Analytics;
import com.lorrifen.core.ui.ImageUrlProvider;
import com.lorrifen.ui.feed.category.CategoryFeedViewModel;

class DaggerApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider$1 implements CategoryFeedViewModel.Factory {
  public final DaggerApp_HiltComponents_SingletonC$FragmentCImpl.SwitchingProvider provider;

  public DaggerApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider$1(DaggerApp_HiltComponents_SingletonC$FragmentCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public CategoryFeedViewModel create(String categorySlug) {
    return new CategoryFeedViewModel((CategoriesRepository) provider.singletonCImpl.categoriesRepositoryProvider.get(), (HeadlinesRepository) provider.singletonCImpl.headlinesRepositoryProvider.get(), (ImageUrlProvider) provider.singletonCImpl.imageUrlProviderProvider.get(), (Analytics) provider.singletonCImpl.analyticsProvider.get(), categorySlug);
  }
}

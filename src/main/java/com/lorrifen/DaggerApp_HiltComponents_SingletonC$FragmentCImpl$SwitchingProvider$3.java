/*
 * Assisted factory for the video gallery view model. Each create call pairs the given video media
 * and image key with the app-wide image-URL provider and analytics taken from the singleton
 * component.
 */
package com.lorrifen;

import com.lorrifen.core.analytics.Analytics;
import com.lorrifen.core.ui.ImageUrlProvider;
import com.lorrifen.models.ArticleMedia;
import com.lorrifen.ui.gallery.VideoGalleryViewModel;

class DaggerApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider$3 implements VideoGalleryViewModel.Factory {
  public final DaggerApp_HiltComponents_SingletonC$FragmentCImpl.SwitchingProvider provider;

  public DaggerApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider$3(DaggerApp_HiltComponents_SingletonC$FragmentCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public VideoGalleryViewModel create(ArticleMedia video, String imageKey) {
    // Each call makes a new view model; only the two injected services are shared between them.
    return new VideoGalleryViewModel(video, imageKey, (ImageUrlProvider) provider.singletonCImpl.imageUrlProviderProvider.get(), (Analytics) provider.singletonCImpl.analyticsProvider.get());
  }
}

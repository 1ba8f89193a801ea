/*
 * Assisted factory for the image gallery view model. Each create call builds a new one from the
 * given photo list and starting index, together with the shared image-URL provider and analytics
 * from the singleton component.
 */
package com.lorrifen;

import com.lorrifen.core.analytics.Analytics;
import com.lorrifen.core.ui.ImageUrlProvider;
import com.lorrifen.ui.gallery.ImagesGalleryViewModel;

import java.util.List;

class DaggerApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider$2 implements ImagesGalleryViewModel.Factory {
  public final DaggerApp_HiltComponents_SingletonC$FragmentCImpl.SwitchingProvider provider;

  public DaggerApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider$2(DaggerApp_HiltComponents_SingletonC$FragmentCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public ImagesGalleryViewModel create(int initialPhotoIndex, List photos) {
    // The constructor takes the photo list first and the index second, the reverse of create's
    // parameter order.
    return new ImagesGalleryViewModel(photos, initialPhotoIndex, (ImageUrlProvider) provider.singletonCImpl.imageUrlProviderProvider.get(), (Analytics) provider.singletonCImpl.analyticsProvider.get());
  }
}

package com.lorrifen.ui.gallery;

/**
 * The component from b() is cast to this type to inject the fragment.
 */
public interface VideoGalleryFragment_GeneratedInjector {
  void injectVideoGalleryFragment(VideoGalleryFragment videoGalleryFragment);
}

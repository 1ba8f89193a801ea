package com.lorrifen.ui.gallery;

/**
 * The component from generatedComponent() is cast to this type to inject the fragment.
 */
public interface VideoGalleryFragment_GeneratedInjector {
  void injectVideoGalleryFragment(VideoGalleryFragment videoGalleryFragment);
}

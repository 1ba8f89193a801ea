package com.lorrifen.ui.gallery;

/**
 * The component from generatedComponent() is cast to this type to inject the fragment.
 */
public interface ImagesGalleryFragment_GeneratedInjector {
  void injectImagesGalleryFragment(ImagesGalleryFragment imagesGalleryFragment);
}

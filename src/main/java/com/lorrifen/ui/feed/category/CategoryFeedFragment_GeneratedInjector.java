package com.lorrifen.ui.feed.category;

/**
 * The component from generatedComponent() is cast to this type to inject the fragment.
 */
public interface CategoryFeedFragment_GeneratedInjector {
  void injectCategoryFeedFragment(CategoryFeedFragment categoryFeedFragment);
}

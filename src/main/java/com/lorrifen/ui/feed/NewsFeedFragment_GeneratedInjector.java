/*
 * Hilt_NewsFeedFragment casts its component to this type and calls injectNewsFeedFragment once, on
 * the first attach.
 */
package com.lorrifen.ui.feed;

public interface NewsFeedFragment_GeneratedInjector {
  void injectNewsFeedFragment(NewsFeedFragment newsFeedFragment);
}

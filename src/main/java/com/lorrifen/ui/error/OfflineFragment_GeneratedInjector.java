/*
 * Hilt_OfflineFragment casts its component to this type and calls injectOfflineFragment once, on
 * the first attach.
 */
package com.lorrifen.ui.error;

public interface OfflineFragment_GeneratedInjector {
  void injectOfflineFragment(OfflineFragment offlineFragment);
}

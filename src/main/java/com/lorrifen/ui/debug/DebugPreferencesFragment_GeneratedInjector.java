package com.lorrifen.ui.debug;

/**
 * The component from generatedComponent() is cast to this type so the fragment can inject itself.
 */
public interface DebugPreferencesFragment_GeneratedInjector {
  void inject(DebugPreferencesFragment debugPreferencesFragment);
}

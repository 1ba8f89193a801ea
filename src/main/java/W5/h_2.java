package W5;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint under the name the components use. */
public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}

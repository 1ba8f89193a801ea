package W5;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint under the name the components use. */
public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}

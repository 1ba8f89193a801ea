package W5;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/** Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint under the name the components use. */
public interface c_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}

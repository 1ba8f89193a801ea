package generated;

import dagger.hilt.internal.GeneratedComponentManager;

/** dagger.hilt.internal.GeneratedComponentManager under the name the Hilt bases use. */
public interface GeneratedComponent extends GeneratedComponentManager<Object> {
}

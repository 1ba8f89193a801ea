package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** dagger.hilt.internal.GeneratedComponentManager under the name the Hilt bases use. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}

package Y5;

import dagger.hilt.internal.GeneratedComponentManager;

/** dagger.hilt.internal.GeneratedComponentManager under the name the Hilt bases use; b() is generatedComponent(). */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}

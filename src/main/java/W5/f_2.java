package W5;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component managers under the name the Hilt bases use: ApplicationComponentManager when
 * built from a supplier, FragmentComponentManager when built from a fragment. b() is
 * generatedComponent(), c() is FragmentComponentManager.findActivity().
 */
public final class f_2 implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;

    public f_2(g_2 supplier) {
        manager = new ApplicationComponentManager(supplier);
    }

    public f_2(Fragment fragment) {
        manager = new FragmentComponentManager(fragment);
    }

    public Object b() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return b();
    }

    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}

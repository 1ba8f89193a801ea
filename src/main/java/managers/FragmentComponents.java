package managers;

import androidx.fragment.app.Fragment;

/** Hilt's FragmentComponentManager under the name the Hilt bases use; getComponent() is generatedComponent(). */
public final class FragmentComponents extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponents(Fragment fragment) {
        super(fragment);
    }

    public Object getComponent() {
        return generatedComponent();
    }
}

package managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Hilt's fragment context wrapper (ViewComponentManager.FragmentContextWrapper) under the name the Hilt bases use. */
public final class ComponentContext extends ComponentContextWrapper {
    public ComponentContext(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public ComponentContext(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}

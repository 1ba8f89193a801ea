package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Hilt's FragmentComponentManager under the name the Hilt bases use; unwrap() is findActivity(). */
public final class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }
}

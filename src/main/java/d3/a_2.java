package d3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions.checkState (e) and DefaultViewModelFactories.getFragmentFactory (j) under the name the Hilt bases use. */
public final class a_2 {
    private a_2() {
    }

    public static void e(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static r0_2 j(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return new r0_2(DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory));
    }
}

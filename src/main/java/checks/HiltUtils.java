package checks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import d3.a_2;

/** Hilt's Preconditions.checkState and DefaultViewModelFactories.getFragmentFactory under the names the Hilt bases use. */
public final class HiltUtils {
    private HiltUtils() {
    }

    public static void checkState(boolean expression, String message) {
        a_2.e(expression, message);
    }

    public static ViewModelProvider.Factory withDefaultFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return a_2.j(fragment, delegateFactory);
    }
}

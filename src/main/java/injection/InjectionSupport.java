package injection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;

import d3.a_2;

/** Hilt's Preconditions.checkState and DefaultViewModelFactories.getFragmentFactory under the names the Hilt bases use. */
public final class InjectionSupport {
    private InjectionSupport() {
    }

    public static void checkState(boolean expression, String message) {
        a_2.e(expression, message);
    }

    public static r0_2 viewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return a_2.j(fragment, delegateFactory);
    }
}

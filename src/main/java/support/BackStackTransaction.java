package support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** androidx's BackStackRecord under the second name the consent code uses (add, addToBackStack, commit). */
public final class BackStackTransaction extends u0.a_2 {
    public BackStackTransaction(FragmentManager manager) {
        super(manager);
    }

    public void add(int containerId, Fragment fragment, String tag, int command) {
        g(containerId, fragment, tag, command);
    }

    public void addToBackStack(String name) {
        c(name);
    }

    public void commit(boolean allowStateLoss) {
        e(allowStateLoss);
    }
}

package u0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * androidx's BackStackRecord under the name the consent code uses: g = add (container 0: shown as a dialog),
 * c = addToBackStack, e = commit (true: allowing state loss).
 */
public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public final void g(int containerId, Fragment fragment, String tag, int command) {
        if (containerId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public final void c(String name) {
        transaction.addToBackStack(name);
    }

    public final void e(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}

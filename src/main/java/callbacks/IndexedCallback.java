package callbacks;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * R8-merged lambda under the name ErrorFragment uses (kind 23): the error screen's pull-to-refresh.
 * It leaves the error screen, so the screen whose load failed is shown again and loads anew.
 */
public final class IndexedCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Fragment fragment;

    public IndexedCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}

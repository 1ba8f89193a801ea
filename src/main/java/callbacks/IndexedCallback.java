/*
 * On refresh, pops entries while the current destination keeps the error screen's id. It then
 * navigates to the destination now on top with its saved arguments, replacing that entry instead
 * of stacking a second copy.
 */
package callbacks;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * R8-merged lambda under the name ErrorFragment uses (kind 23): the error screen's pull-to-refresh.
 * It retries what failed: it leaves the error screens on top and opens the screen whose load failed
 * (the feed or an article) anew, with its arguments, so that screen loads again.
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
        NavController navController = NavHostFragment.findNavController(fragment);
        int errorScreen = navController.getCurrentDestination().getId();
        // The loop body is empty: popping happens in the condition, which stops when the
        // destination changes or popBackStack finds nothing to pop.
        while (navController.getCurrentDestination().getId() == errorScreen && navController.popBackStack()) {
        }
        NavBackStackEntry failed = navController.getCurrentBackStackEntry();
        int failedScreen = failed.getDestination().getId();
        // popUpTo the same id, inclusive, removes the old entry first, so feed, error, error
        // becomes one fresh feed.
        navController.navigate(failedScreen, failed.getArguments(), new NavOptions.Builder().setPopUpTo(failedScreen, true).build());
    }
}

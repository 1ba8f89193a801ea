package V5;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories.ActivityEntryPoint under the name the components use. */
public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
}

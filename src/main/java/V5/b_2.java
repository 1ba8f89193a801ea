package V5;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories.FragmentEntryPoint under the name the components use. */
public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
}

package V5;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint under the name the components use. */
public interface f_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}

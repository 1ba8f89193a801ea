/*
 * A view model holding one flag, fixed at construction and read through its public final field.
 */
package app.common;

import androidx.lifecycle.ViewModel;

/**
 * The state of androidx.fragment's FragmentManagerViewModel, which the library does not make public;
 * the factory's kind 10 builds it, and nothing asks for it.
 */
public final class BooleanViewModel extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public BooleanViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}

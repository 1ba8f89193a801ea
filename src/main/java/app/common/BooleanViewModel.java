package app.common;

import androidx.lifecycle.ViewModel;

/** androidx.fragment's FragmentManagerViewModel state under the name the factory's kind 10 builds (nothing asks for it). */
public final class BooleanViewModel extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public BooleanViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}

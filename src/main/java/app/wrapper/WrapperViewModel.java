/*
 * Holds one LabelBundle, set once at construction and read directly through the public final
 * field.
 */
package app.wrapper;

import androidx.lifecycle.ViewModel;

import app.translations.LabelBundle;

/** The consent SDK's caption holder (the factory's default kind; no screen of this app asks for it). */
public final class WrapperViewModel extends ViewModel {
    public final LabelBundle labels;

    public WrapperViewModel(LabelBundle labels) {
        this.labels = labels;
    }
}

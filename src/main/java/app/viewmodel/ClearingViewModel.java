/*
 * A ViewModel owning an element set that onCleared empties by nulling each slot below count, then
 * resetting count and the modified flag.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import util.Checks;

import app.util.ElementSet;

public final class ClearingViewModel extends ViewModel {
    public static final ViewModelFactory factory = new ViewModelFactory(0);
    public final ElementSet store = new ElementSet();

    @Override
    public final void onCleared() {
        if (this.store.size() > 0) {
            Checks.failFor(this.store.valueAt(0));
            throw null;
        }
        ElementSet elementSet = this.store;
        int count = elementSet.count;
        Object[] elements = elementSet.elements;
        // Nulling the slots, not only resetting count, releases the element references so they can
        // be garbage collected.
        for (int i = 0; i < count; i++) {
            elements[i] = null;
        }
        elementSet.count = 0;
        elementSet.modified = false;
    }
}

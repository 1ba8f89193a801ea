/*
 * Holds the item-list screen's inputs as final fields set once by the constructor: texts, store,
 * config, consent state, saved screen state and four lists. It computes nothing; readers take the
 * fields directly.
 */
package app.item;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.options.ConfigHolder;
import app.store.ConsentState;
import config.AppConfig;
import store.ConsentStore;
import text.TextBundle;

/** The consent SDK's item-list screen state (the factory's kind 6; no screen of this app asks for it). */
public final class ItemViewModel extends ViewModel {
    public final TextBundle texts;
    public final ConsentStore store;
    public final AppConfig config;
    public final ConsentState consentState;
    public final ConfigHolder preferences;
    public final List storageEntries;
    public final List networkItems;
    public final List networkExtras;
    public final List disclosureItems;

    /**
     * The four lists are raw types passed by position, so swapping two of them compiles but fills
     * the wrong fields; the references are stored without copying.
     */
    public ItemViewModel(TextBundle texts, ConsentStore store, AppConfig config, ConsentState consentState, ConfigHolder preferences,
            List storageEntries, List networkItems, List networkExtras, List disclosureItems) {
        this.texts = texts;
        this.store = store;
        this.config = config;
        this.consentState = consentState;
        this.preferences = preferences;
        this.storageEntries = storageEntries;
        this.networkItems = networkItems;
        this.networkExtras = networkExtras;
        this.disclosureItems = disclosureItems;
    }
}

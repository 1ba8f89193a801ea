/*
 * Holds the vendor-list screen's inputs as final fields set once by the constructor: store,
 * config, premium properties, texts, saved screen state and four lists; it computes nothing.
 */
package app.list;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.options.ConfigHolder;
import config.AppConfig;
import config.PremiumProperties;
import store.ConsentStore;
import text.TextBundle;

/** The consent SDK's vendor-list screen state (the factory's kind 5; no screen of this app asks for it). */
public final class ListViewModel extends ViewModel {
    public final ConsentStore store;
    public final AppConfig config;
    public final PremiumProperties premiumProperties;
    public final TextBundle texts;
    public final ConfigHolder preferences;
    public final List storageItems;
    public final List networkItems;
    public final List networkExtras;
    public final List disclosureItems;

    /**
     * The argument order differs from ItemViewModel's, with store first and premium properties
     * third; the four raw lists are positional too, so a swap compiles but fills the wrong fields.
     */
    public ListViewModel(ConsentStore store, AppConfig config, PremiumProperties premiumProperties, TextBundle texts, ConfigHolder preferences,
            List storageItems, List networkItems, List networkExtras, List disclosureItems) {
        this.store = store;
        this.config = config;
        this.premiumProperties = premiumProperties;
        this.texts = texts;
        this.preferences = preferences;
        this.storageItems = storageItems;
        this.networkItems = networkItems;
        this.networkExtras = networkExtras;
        this.disclosureItems = disclosureItems;
    }
}

/*
 * Keeps one configuration hash; save stores it under ArrayHolder.SAVED_CONFIG and only then posts
 * event 8 carrying the same hash.
 */
package app.options;

import events.EventBus;
import locator.ServiceLocator;
import support.ArrayHolder;

/** The saved state of the consent screens for one portal configuration: save() marks its choices as made. */
public final class ConfigHolder {
    public final String configHash;

    public ConfigHolder(String configHash) {
        this.configHash = configHash;
    }

    public void save() {
        ServiceLocator.storageHolder().putString(ArrayHolder.SAVED_CONFIG, configHash);
        EventBus.post(8, configHash);
    }
}

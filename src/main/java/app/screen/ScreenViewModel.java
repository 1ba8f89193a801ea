/*
 * Holds the first consent screen's inputs as final fields set once by the constructor: store,
 * config, consent state, saved screen state, portal network configuration, ad-tech partners, a
 * Google flag and two text holders. It computes nothing, so every reader sees the values it was
 * built with.
 */
package app.screen;

import androidx.lifecycle.ViewModel;

import vendors.GoogleAdTechProviders;

import adtext.CoroutineContextHolder;
import app.net.Network;
import app.options.ConfigHolder;
import app.store.ConsentState;
import app.translations.ConsentTexts;
import config.AppConfig;
import store.ConsentStore;

/** The consent SDK's first-screen state (the factory's kind 7; this app's SDK host opens the options screen instead). */
public final class ScreenViewModel extends ViewModel {
    public final ConsentStore store;
    public final AppConfig config;
    public final ConsentState consentState;
    public final ConfigHolder preferences;
    public final Network portalConfig;
    public final GoogleAdTechProviders partners;
    public final boolean googleEnabled;
    public final ConsentTexts texts;
    public final CoroutineContextHolder gbcTexts;

    /**
     * No argument is checked for null; a null reference surfaces only when that field is first
     * used.
     */
    public ScreenViewModel(ConsentStore store, AppConfig config, ConsentState consentState, ConfigHolder preferences, Network portalConfig,
            GoogleAdTechProviders partners, boolean googleEnabled, ConsentTexts texts, CoroutineContextHolder gbcTexts) {
        this.store = store;
        this.config = config;
        this.consentState = consentState;
        this.preferences = preferences;
        this.portalConfig = portalConfig;
        this.partners = partners;
        this.googleEnabled = googleEnabled;
        this.texts = texts;
        this.gbcTexts = gbcTexts;
    }
}

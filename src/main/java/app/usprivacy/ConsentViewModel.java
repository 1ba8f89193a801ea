package app.usprivacy;

import androidx.lifecycle.ViewModel;

import config.AppConfig;

import prefs.Logger2;

import com.inmobi.cmp.ChoiceCmpCallback;

import adtext.CoroutineContextHolder;

import support.ArrayHolder;

import uiconfig.TranslationsSnapshot;

/**
 * Holds the consent dialog's dependencies, all fixed at construction. ccpaConfig may be null. The
 * dialog then uses empty link texts, shows the container and treats the flag as not "Y".
 */
public final class ConsentViewModel extends ViewModel {
    public final AppConfig ccpaConfig;
    public final ArrayHolder consentManager;
    public final TranslationsSnapshot consentData;
    public final CoroutineContextHolder imageCache;
    public final Logger2 preferenceStore;
    public final ChoiceCmpCallback userSettings;

    public ConsentViewModel(ArrayHolder arrayHolder, ChoiceCmpCallback configProvider, TranslationsSnapshot translationsSnapshot, AppConfig appConfig, Logger2 logger2, CoroutineContextHolder coroutineContextHolder) {
        this.consentManager = arrayHolder;
        this.userSettings = configProvider;
        this.consentData = translationsSnapshot;
        this.ccpaConfig = appConfig;
        this.preferenceStore = logger2;
        this.imageCache = coroutineContextHolder;
    }
}

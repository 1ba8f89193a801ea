/*
 * Holds the dependencies of the US-privacy consent dialog in final fields, set once by the
 * constructor. The click listener reads the config flag, the storage and the callback when a
 * choice is saved.
 */
package app.usprivacy;

import androidx.lifecycle.ViewModel;

import config.AppConfig;

import prefs.Logger2;

import com.inmobi.cmp.ChoiceCmpCallback;

import adtext.CoroutineContextHolder;

import support.ArrayHolder;

import uiconfig.TranslationsSnapshot;

public final class ConsentViewModel extends ViewModel {
    public final AppConfig ccpaConfig;
    public final ArrayHolder storage;
    public final TranslationsSnapshot consentData;
    public final CoroutineContextHolder gbcTexts;
    public final Logger2 logger;
    /**
     * May be null; the listener then skips its log line.
     */
    public final ChoiceCmpCallback callback;

    public ConsentViewModel(ArrayHolder storage, ChoiceCmpCallback callback, TranslationsSnapshot consentData, AppConfig ccpaConfig, Logger2 logger, CoroutineContextHolder gbcTexts) {
        this.storage = storage;
        this.callback = callback;
        this.consentData = consentData;
        this.ccpaConfig = ccpaConfig;
        this.logger = logger;
        this.gbcTexts = gbcTexts;
    }
}

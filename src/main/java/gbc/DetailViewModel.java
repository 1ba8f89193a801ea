/*
 * Builds the initial switch choices once, in the constructor, and exposes them as LiveData. It
 * also keeps the storage, callback, texts and configuration it was given. Each purpose the portal
 * lists gets exactly one entry.
 */
package gbc;

import androidx.lifecycle.ViewModel;

import adtext.CoroutineContextHolder;
import config.AppConfig;
import config.GbcPurpose;
import com.inmobi.cmp.ChoiceCmpCallback;
import store.ConsentSession;
import support.ArrayHolder;
import androidx.lifecycle.MutableLiveData;

/**
 * The Google basic consent section's state: its switch choices (restored from the storage, else the portal's
 * defaults) and the app's callback.
 */
public final class DetailViewModel extends ViewModel {
    public final ArrayHolder storage;
    public final ChoiceCmpCallback callback;
    public final CoroutineContextHolder texts;
    public final AppConfig config;
    public final MutableLiveData<ConsentSession> state;

    public DetailViewModel(ArrayHolder storage, ChoiceCmpCallback callback, CoroutineContextHolder texts, AppConfig config) {
        this.storage = storage;
        this.callback = callback;
        this.texts = texts;
        this.config = config;
        ConsentSession choices = new ConsentSession();
        // Read once here, so a change made to storage later does not reach this model.
        String saved = storage.getString(ArrayHolder.GOOGLE_BASIC_CONSENTS);
        for (GbcPurpose purpose : config.settings.gbcConfig.applicablePurposes) {
            // With nothing saved, the portal default decides, and only GRANTED counts as on.
            // Otherwise a purpose is on when the saved text contains "id:1", so "1:1,4:0" turns 1
            // on and 4 off.
            choices.granted.put(purpose.id, saved.isEmpty()
                    ? purpose.defaultValue == com.inmobi.cmp.core.model.portalconfig.GBCConsentValue.GRANTED
                    : saved.contains(purpose.id + ":1"));
        }
        // The LiveData starts holding this session, so getValue is non-null from the start.
        this.state = new MutableLiveData<>(choices);
    }
}

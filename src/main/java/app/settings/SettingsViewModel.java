package app.settings;

import androidx.lifecycle.ViewModel;

/** androidx.navigation's NavControllerViewModel under the name the factory's kind 1 builds (nothing asks for it). */
public final class SettingsViewModel extends ViewModel {
}

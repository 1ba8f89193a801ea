package app.settings;

import androidx.lifecycle.ViewModel;

/**
 * An empty view model standing for androidx.navigation's NavControllerViewModel, which the served
 * library does not make public; the factory's kind 1 builds it, and nothing asks for it.
 */
public final class SettingsViewModel extends ViewModel {
}

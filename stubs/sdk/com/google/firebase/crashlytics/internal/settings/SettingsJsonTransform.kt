// Stand-in for Crashlytics' SettingsJsonTransform, which ConsentProvider's dead copy of the default-settings
// builder implements.
package com.google.firebase.crashlytics.internal.settings

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import org.json.JSONObject

interface SettingsJsonTransform {
    fun buildFromJson(currentTimeProvider: CurrentTimeProvider, json: JSONObject): Settings
}

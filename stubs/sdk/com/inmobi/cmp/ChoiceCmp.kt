// Stand-in for the consent SDK's entry point (ChoiceCmp): isStarted() tells whether the SDK was started,
// showConsentScreens(activity, force) opens the consent screens (in the SDK's own host activity) when consent is
// needed or when forced, as the app's privacy-options link does.
package com.inmobi.cmp

import android.app.Activity
import android.content.Intent
import state.AppState

object ChoiceCmp {
    @JvmStatic
    fun isStarted(): Boolean = AppState.isReady()

    @JvmStatic
    fun showConsentScreens(activity: Activity, force: Boolean) {
        if (force || AppState.needsConsent()) activity.startActivity(Intent(activity, ChoiceCmpActivity::class.java))
    }
}

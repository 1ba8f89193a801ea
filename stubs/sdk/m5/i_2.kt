// Stand-in for the consent SDK's entry point (ChoiceCmp) under the name the app's code calls: k() tells whether the
// SDK was started, b(activity, force) opens the consent screens (in the SDK's own host activity) when consent is
// needed or when forced, as the app's privacy-options link does.
package m5

import android.app.Activity
import android.content.Intent
import com.inmobi.cmp.ChoiceCmpActivity
import state.AppState

object i_2 {
    @JvmField
    val a: i_2 = this

    @JvmStatic
    fun k(): Boolean = AppState.isReady()

    @JvmStatic
    fun b(activity: Activity, force: Boolean) {
        if (force || AppState.needsConsent()) activity.startActivity(Intent(activity, ChoiceCmpActivity::class.java))
    }
}

// Stand-in for the consent SDK's activity observer: the first app activity resumed while consent is needed opens
// the consent screens (once per process).
package observer

import android.app.Activity
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.ChoiceCmpActivity
import state.AppState

class ActivityObserver(@JvmField val kind: Int) {
    private var shown = false

    fun onResumed(activity: Activity) {
        if (shown || activity is ChoiceCmpActivity || !AppState.needsConsent()) return
        shown = true
        ChoiceCmp.showConsentScreens(activity, false)
    }
}

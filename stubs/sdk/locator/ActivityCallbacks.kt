// Stand-in for the consent SDK's activity lifecycle hook: hands each resumed activity to the observer.
package locator

import android.app.Activity
import android.app.Application
import android.os.Bundle
import observer.ActivityObserver

class ActivityCallbacks(private val observer: ActivityObserver) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = observer.onResumed(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}

// Shims: Crashlytics' logger and HTTP response under the names ConsentConfigHandler's dead library roles use.
package E2

import android.util.Log

object j_2 {
    @JvmStatic
    fun e(message: String, throwable: Throwable?) {
        Log.e("Ads", message, throwable)
    }
}

class g_2(@JvmField val code: Int, @JvmField val body: Any?, mask: Int)

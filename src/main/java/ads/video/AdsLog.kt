// Google Mobile Ads' internal error log (obfuscated in the SDK), as ConsentConfigHandler's copy of VideoController
// (kind 13) calls it: an error under the "Ads" tag.
package ads.video

import android.util.Log

object AdsLog {
    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        // Passes the throwable through so its stack trace is printed; a null throwable logs only
        // the message.
        Log.e("Ads", message, throwable)
    }
}

// Stand-in for the consent SDK's error reporter: logs a ChoiceError code, keeps it, and hands it to the app's
// callback (AppState.callback.onCmpError).
package logging

import android.util.Log
import state.AppState
import java.util.concurrent.CopyOnWriteArrayList

object ErrorLogger {
    /** Codes reported in this process, oldest first. */
    @JvmField
    val reported = CopyOnWriteArrayList<Int>()

    /** level and mask are the SDK's log level and default-argument mask; only the code and the error matter here. */
    @JvmStatic
    fun log(code: Int, level: Int, error: Throwable?, mask: Int) {
        reported.add(code)
        Log.w("ChoiceCmp", "consent error $code", error)
        AppState.callback?.onCmpError(code)
    }
}

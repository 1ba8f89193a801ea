// Stand-in for the consent SDK's logger.
package logging

import android.util.Log

class ConsentLogger {
    fun info(message: String) {
        Log.i("ChoiceCmp", message)
    }

    companion object {
        @JvmField
        val instance = ConsentLogger()
    }
}

// Stand-in for the consent SDK's event tracking: keeps each event (name and value) in memory and logs it.
package logging

import android.util.Log
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object Logs {
    /** The tracking session. */
    @JvmField
    val uuid: UUID = UUID.randomUUID()

    @JvmField
    val events = CopyOnWriteArrayList<Pair<String, String>>()

    @JvmStatic
    fun log(name: String, value: String) {
        events.add(name to value)
        Log.i("ChoiceCmp", "$name $value")
    }
}

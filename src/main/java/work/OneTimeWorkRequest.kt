// WorkManager's OneTimeWorkRequest, Constraints and ContentUriTriggers as ConsentConfigHandler's copy of
// OneTimeWorkRequest.Builder (kind 3) builds and copies them: plain fields in the order it sets them (the real
// classes are immutable and keep these fields private).
package work

import java.util.UUID

/**
 * All three fields start null and are set one by one after construction.
 */
class OneTimeWorkRequest {
    @JvmField var id: UUID? = null
    @JvmField var workSpec: WorkSpec? = null
    @JvmField var tags: Set<String>? = null
}

class ContentUriTriggers {
    /**
     * A LinkedHashSet keeps triggers in insertion order and drops duplicates by equals.
     */
    @JvmField val triggers: MutableSet<Any> = LinkedHashSet()
}

class Constraints(kind: Int) {
    @JvmField var requiredNetworkType: Int = 1
    @JvmField var requiresCharging: Boolean = false
    @JvmField var requiresDeviceIdle: Boolean = false
    @JvmField var requiresBatteryNotLow: Boolean = false
    @JvmField var requiresStorageNotLow: Boolean = false
    /**
     * Both trigger delays start at -1.
     */
    @JvmField var triggerContentUpdateDelay: Long = -1L
    @JvmField var triggerMaxContentDelay: Long = -1L
    /**
     * Each Constraints gets its own trigger set, so no two instances share one.
     */
    @JvmField var contentUriTriggers: ContentUriTriggers = ContentUriTriggers()

    companion object {
        // One shared instance whose fields are mutable: changing a field of NONE shows in every
        // WorkSpec still holding it.
        @JvmField
        val NONE = Constraints(0)
    }
}

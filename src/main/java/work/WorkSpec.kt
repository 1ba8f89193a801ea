// WorkManager's WorkSpec as ConsentConfigHandler's copy of OneTimeWorkRequest.Builder (kind 3) copies it: the fields
// in the order of its copy constructor, the enums (state, backoff policy, out-of-quota policy) as ints.
package work

import androidx.work.Data

/**
 * Every field is a public var with a default, so a copy assigns them one at a time after the
 * no-argument constructor.
 */
class WorkSpec() {
    @JvmField var id: String = ""
    @JvmField var state: Int = 1
    @JvmField var workerClassName: String = ""
    @JvmField var inputMergerClassName: String? = null
    /**
     * Input and output both start as Data.EMPTY rather than null.
     */
    @JvmField var input: Data = Data.EMPTY
    @JvmField var output: Data = Data.EMPTY
    @JvmField var initialDelay: Long = 0L
    @JvmField var intervalDuration: Long = 0L
    @JvmField var flexDuration: Long = 0L
    /**
     * Starts as the shared Constraints.NONE, so editing its fields in place changes every WorkSpec
     * still holding it.
     */
    @JvmField var constraints: Constraints = Constraints.NONE
    @JvmField var runAttemptCount: Int = 0
    @JvmField var backoffPolicy: Int = 1
    /**
     * 30000 ms, that is 30 seconds.
     */
    @JvmField var backoffDelayDuration: Long = 30000L
    @JvmField var periodStartTime: Long = 0L
    @JvmField var minimumRetentionDuration: Long = 0L
    @JvmField var scheduleRequestedAt: Long = -1L
    @JvmField var expedited: Boolean = false
    @JvmField var outOfQuotaPolicy: Int = 1

    /**
     * Sets only id and worker class name; every other field keeps its default above, for example
     * state 1 and empty input.
     */
    constructor(id: String, workerClassName: String) : this() {
        this.id = id
        this.workerClassName = workerClassName
    }
}

// WorkManagerTaskExecutor's main-thread executor as ConsentConfigHandler's copy of it (kind 14) builds it: an R8-merged
// lambda class, picked by its kind (3), over its owner; nothing runs it here.
package work

/**
 * Stores kind and owner as passed, unchecked; owner may be null.
 */
class MainThreadExecutor(@JvmField val kind: Int, @JvmField val owner: Any?)

// Keeps the Google basic consents of the session in the consent storage (run off the main thread after a save).
package gbc

import kotlinx.coroutines.CoroutineScope
import locator.ServiceLocator
import support.ArrayHolder
import kotlin.coroutines.Continuation

/**
 * Runs in a coroutine scope, and its kind and mask arguments only shape construction.
 */
class AcceptAllJob(@JvmField val kind: Int, continuation: Continuation<*>?, mask: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Copies the map while holding the session's lock, so later changes to the session don't
        // alter the text being built.
        val granted = synchronized(ConsentManager.session) { ConsentManager.session.granted.toMap() }
        // Stored as comma-separated id:flag pairs, so {1=true, 4=false} becomes "1:1,4:0".
        // DetailViewModel later searches this text for "id:1".
        ServiceLocator.storageHolder().putString(
            ArrayHolder.GOOGLE_BASIC_CONSENTS,
            granted.entries.joinToString(",") { "${it.key}:${if (it.value) 1 else 0}" },
        )
    }
}

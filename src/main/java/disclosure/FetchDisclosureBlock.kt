// Fetches a partner's storage disclosures for the partner screen; a failed fetch (already reported with its error
// code) gives no rows.
package disclosure

import androidx.lifecycle.LiveDataScope
import consent.disclosure.DisclosureInfo
import errors.FetchException
import kotlin.coroutines.Continuation

/**
 * Serves as the block of a LiveData builder; the continuation argument is accepted but not stored.
 */
class FetchDisclosureBlock(
    @JvmField val repository: DisclosureRepository,
    @JvmField val url: String,
    continuation: Continuation<*>?,
) : suspend (LiveDataScope<List<DisclosureInfo>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<DisclosureInfo>>) {
        scope.emit(
            try {
                repository.fetch(url)
            } catch (e: FetchException) {
                emptyList()
            },
        )
    }
}

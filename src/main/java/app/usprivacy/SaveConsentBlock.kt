// Records the US-privacy choice just kept (off the main thread after the confirm tap).
package app.usprivacy

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveConsentBlock(
    @JvmField val viewModel: ConsentViewModel,
    @JvmField val optedOut: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Logs the flag under usPrivacyOptOut as the string true or false; running the block does
        // nothing else.
        viewModel.logger.log("usPrivacyOptOut", optedOut.toString())
    }
}

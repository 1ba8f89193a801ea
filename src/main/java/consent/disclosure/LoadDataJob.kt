// Loads the Google ad-technology providers for the options screen's partner count when the portal enables them and
// they are not loaded yet (run off the main thread when the screen opens).
package consent.disclosure

import consent.screen.SectionViewModel
import kotlinx.coroutines.CoroutineScope
import state.AppState
import kotlin.coroutines.Continuation

class LoadDataJob(@JvmField val viewModel: SectionViewModel, continuation: Continuation<*>?, mask: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val partners = viewModel.partners
        // Without repositories the job returns and the partners stay as they are.
        val repositories = AppState.repositories ?: return
        // Loads once: partners already present, or strategy false, leave the list untouched.
        if (partners.entries.isEmpty() && viewModel.appConfig.settings.strategy) {
            val allowed = viewModel.appConfig.premiumProperties.googleWhitelist
            // An empty googleWhitelist admits every provider; otherwise only listed keys pass, so
            // whitelist [5] keeps just provider 5.
            partners.entries = repositories.googleVendorsRepository.load().filterKeys { allowed.isEmpty() || it in allowed }.values.toList()
        }
    }
}

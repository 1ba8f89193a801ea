// Stand-in for the consent SDK's runtime state: the app's callback, package and p-code, the repositories, and
// start(), which loads the portal configuration, vendor list, CMP list, country, Google vendors and Google basic
// consent settings (errors are reported with their ChoiceError code and the defaults stay). Consent is needed while
// the choices saved in the SDK's storage don't belong to the current configuration (or, where the US-privacy screen
// applies, while no US-privacy string is saved).
package state

import app.state.ViewModelState
import app.store.ConsentState
import data.Repositories
import locator.ServiceLocator
import logging.ErrorLogger
import com.inmobi.cmp.ChoiceCmpCallback
import org.json.JSONException
import support.ArrayHolder
import java.io.IOException
import java.util.regex.Pattern

object AppState {
    @JvmField val instance: AppState = this
    @JvmField var callback: ChoiceCmpCallback? = null
    @JvmField var packageId: String? = null

    /** An optional "p-" prefix and the code itself (group 2). */
    @JvmField val pCodePattern: Pattern = Pattern.compile("^(p-)?([A-Za-z0-9_-]+)$")
    @JvmField var pCode: String? = null
    @JvmField var repositories: Repositories? = null
    @JvmField var viewModel: ViewModelState? = null

    @JvmStatic
    fun isReady() = viewModel != null

    @JvmStatic
    fun start() {
        val repositories = repositories ?: return
        try {
            repositories.portalConfigRepository.load()
            repositories.consentStore.load(repositories.gvlRepository.load())
            repositories.cmpRepository.load()
            repositories.geoIpRepository.load()
            repositories.gbcRepository.load()
            val settings = ServiceLocator.appConfig().settings
            val country = repositories.geoIpRepository.country
            val googleVendors = repositories.googleVendorsRepository.load()
            val allowed = ServiceLocator.appConfig().premiumProperties.googleWhitelist
            ServiceLocator.adConfig().entries = if (!settings.strategy) emptyList() else
                googleVendors.filterKeys { allowed.isEmpty() || it in allowed }.values.toList()
            val gbcConfig = settings.gbcConfig
            gbc.ConsentManager.enabled = gbcConfig.enabled &&
                (gbcConfig.locations.isEmpty() || gbcConfig.locations.any { it.equals(country, true) })
            ServiceLocator.contextHolder().suffix.value = repositories.textBundle.googleBasicConsent["suffix"].orEmpty()
            viewModel = ViewModelState(ServiceLocator.appConfig(), ConsentState(country, country == "US"))
        } catch (e: JSONException) {
            ErrorLogger.log(7, 0, e, 14)
        } catch (e: IOException) {
            ErrorLogger.log(13, 0, e, 14)
        }
    }

    /** Whether the consent screens should show without being asked for. */
    @JvmStatic
    fun needsConsent(): Boolean {
        val state = viewModel ?: return false
        val storage = ServiceLocator.storageHolder()
        return if (state.consentState.usRegulation) storage.getString(ArrayHolder.US_PRIVACY).isEmpty()
        else storage.getString(ArrayHolder.SAVED_CONFIG) != state.config.settings.hash
    }
}

// Stand-in for the consent SDK's service locator: the application, the style sheet and fonts of the screens, and
// one shared instance of each store, repository and holder the screens and the start-up code ask for (a new
// application starts with new ones). The SDK's data files are read from the app's assets (assets/cmp/).
package locator

import adtext.CoroutineContextHolder
import android.app.Application
import app.net.Network
import cmp.CmpRepository
import vendors.GoogleAdTechProviders
import com.inmobi.cmp.data.model.ChoiceStylesResources
import config.AppConfig
import consent.ConsentProvider
import disclosure.DisclosureRepository
import org.json.JSONObject
import prefs.Logger2
import repository.GeoIpRepository
import repository.GvlRepository
import store.ConsentStore
import style.FontSet
import style.StyleSheet
import support.ArrayHolder
import text.TextBundle
import vendors.GoogleVendorsRepository
import java.util.Locale

object ServiceLocator {
    var application: Application? = null
        set(value) {
            field = value
            instances.clear()
            gvlRepository_ = null
            cmpRepository_ = null
            geoIPRepository_ = null
            googleVendorsRepository_ = null
            gbcRepository = null
            disclosureRepository = null
        }

    /** The screens' style resources; setting them loads the style sheet. */
    var styles: ChoiceStylesResources? = null
        set(value) {
            field = value
            styleSheet = StyleSheet.load(requireApplication(), value)
        }

    @JvmField var styleSheet: StyleSheet? = null
    @JvmField var fontSet: FontSet? = null

    @JvmField var gvlRepository_: GvlRepository? = null
    @JvmField var cmpRepository_: CmpRepository? = null
    @JvmField var geoIPRepository_: GeoIpRepository? = null
    @JvmField var googleVendorsRepository_: GoogleVendorsRepository? = null
    @JvmField var gbcRepository: network.Network? = null
    @JvmField var disclosureRepository: DisclosureRepository? = null

    private val instances = HashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> shared(name: String, create: () -> T): T = synchronized(instances) { instances.getOrPut(name, create) as T }

    @JvmStatic
    fun requireApplication(): Application = checkNotNull(application) { "The consent SDK was not started" }

    @JvmStatic fun storageHolder() = shared("storage") { ArrayHolder(1) }
    @JvmStatic fun networkHolder() = shared("network settings") { ArrayHolder(0) }
    @JvmStatic fun locale(): Locale = Locale.getDefault()
    @JvmStatic fun consentStore() = shared("consent store") { ConsentStore(storageHolder()) }
    @JvmStatic fun consentProvider() = ConsentProvider(0)
    @JvmStatic fun network() = shared("portal configuration") { Network() }

    /** The portal configuration (the defaults until it is loaded). */
    @JvmStatic fun appConfig(): AppConfig = network().config
    @JvmStatic fun textBundle() = shared("texts") { TextBundle(JSONObject(readData("texts.json"))) }
    @JvmStatic fun contextHolder() = shared("gbc texts") { CoroutineContextHolder() }
    @JvmStatic fun logger() = shared("logger") { Logger2() }
    @JvmStatic fun adConfig() = shared("google vendors") { GoogleAdTechProviders() }

    /** One of the SDK's data files shipped in assets/cmp/. */
    @JvmStatic
    fun readData(name: String): String = requireApplication().assets.open("cmp/$name").bufferedReader().use { it.readText() }
}

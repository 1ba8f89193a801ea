// Stand-in for the consent SDK's global-vendor-list repository: the vendor list shipped with the app, in the
// locale's language when there is one.
package repository

import android.app.Application
import consent.ConsentProvider
import locale.LocaleResolver
import locator.ServiceLocator
import org.json.JSONObject
import support.ArrayHolder
import vendorlist.ConsentConfig
import java.util.Locale

class GvlRepository(
    @JvmField val application: Application,
    @JvmField val networkHolder: ArrayHolder,
    @JvmField val locale: Locale,
    @JvmField val storage: ArrayHolder,
    @JvmField val consentProvider: ConsentProvider,
    @JvmField val resolver: LocaleResolver,
) {
    fun load(): ConsentConfig = ConsentConfig.parse(JSONObject(ServiceLocator.readData(resolver.path(application, "vendor-list").substringAfter('/'))))
}

// Stand-in for the consent SDK's Google-basic-consent repository: the purpose names of the Google consent switches
// (purpose 1 ad storage, 2 ad user data, 3 ad personalization, 4 analytics storage).
package network

import consent.ConsentProvider
import locator.ServiceLocator
import mapper.GbcMapper
import support.ArrayHolder
import java.util.Locale

class Network(
    @JvmField val locale: Locale,
    @JvmField val networkHolder: ArrayHolder,
    @JvmField val storage: ArrayHolder,
    @JvmField val consentProvider: ConsentProvider,
    @JvmField val mapper: GbcMapper,
    mask: Int,
) {
    @JvmField
    var purposes: Map<Int, String> = emptyMap()

    fun load() {
        purposes = mapper.purposes(ServiceLocator.readData("google-basic-consent.json"))
    }
}

// Stand-in for the consent SDK's Google ad-technology-providers repository: the list shipped with the app.
package vendors

import consent.ConsentProvider
import locator.ServiceLocator
import support.ArrayHolder

class GoogleVendorsRepository(
    @JvmField val networkHolder: ArrayHolder,
    @JvmField val storage: ArrayHolder,
    @JvmField val consentProvider: ConsentProvider,
    @JvmField val mapper: ArrayHolder,
    mask: Int,
) {
    fun load(): Map<Int, String> = mapper.toGoogleVendors(ServiceLocator.readData("google-vendors.json"))
}

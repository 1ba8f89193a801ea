// Stand-in for the consent SDK's storage-disclosure repository: fetches a vendor's device-storage disclosure JSON
// through the app's ConsentProvider and maps it to rows; a relative url (as in the vendor list the app ships) names
// a disclosure file shipped in assets/cmp/.
package disclosure

import consent.ConsentProvider
import consent.disclosure.DisclosureInfo
import locator.ServiceLocator
import support.ArrayHolder

class DisclosureRepository(
    @JvmField val networkHolder: ArrayHolder,
    @JvmField val consentProvider: ConsentProvider,
    @JvmField val mapper: ArrayHolder,
) {
    suspend fun fetch(url: String): List<DisclosureInfo> =
        mapper.toDisclosures(if (url.contains(':')) consentProvider.fetchString(url) else ServiceLocator.readData(url))
}

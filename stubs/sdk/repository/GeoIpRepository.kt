// Stand-in for the consent SDK's geo-IP lookup: the country is the setting lorrifen.consentCountry (a system property
// a run or test sets) or else the one in the data file the app ships (assets/cmp/geo-ip.json); it chooses the
// regulation whose screen applies (US: the US-privacy screen).
package repository

import consent.ConsentProvider
import locator.ServiceLocator
import provider.ResponseMapper
import support.ArrayHolder

class GeoIpRepository(
    @JvmField val networkHolder: ArrayHolder,
    @JvmField val consentProvider: ConsentProvider,
    @JvmField val mapper: ResponseMapper,
) {
    @JvmField
    var country = ""

    fun load() {
        country = System.getProperty("lorrifen.consentCountry") ?: mapper.country(ServiceLocator.readData("geo-ip.json"))
    }
}

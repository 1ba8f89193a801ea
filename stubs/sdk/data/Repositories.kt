// Stand-in for the consent SDK's set of repositories, built once at start.
package data

import app.net.Network
import cmp.CmpRepository
import config.AppConfig
import repository.GeoIpRepository
import repository.GvlRepository
import store.ConsentStore
import support.ArrayHolder
import text.TextBundle
import vendors.GoogleVendorsRepository

class Repositories(
    @JvmField val storage: ArrayHolder,
    @JvmField val consentStore: ConsentStore,
    @JvmField val appConfig: AppConfig,
    @JvmField val gvlRepository: GvlRepository,
    @JvmField val cmpRepository: CmpRepository,
    @JvmField val portalConfigRepository: Network,
    @JvmField val textBundle: TextBundle,
    @JvmField val geoIpRepository: GeoIpRepository,
    @JvmField val googleVendorsRepository: GoogleVendorsRepository,
    @JvmField val gbcRepository: network.Network,
)

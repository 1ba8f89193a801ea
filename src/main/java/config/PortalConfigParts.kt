// Parts of the consent portal configuration (premium properties, non-IAB vendors, Google basic consent settings)
// as ConsentConfigHandler builds them from the portal-config JSON.
package config

import catalog.CategoryItem
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue

/** Premium properties: vendor black/white lists and the Google vendors allowed. */
class PremiumProperties(
    @JvmField val vendorBlacklist: List<Int> = emptyList(),
    @JvmField val vendorWhitelist: List<Int> = emptyList(),
    @JvmField val googleWhitelist: List<Int> = emptyList(),
)

/** Non-IAB vendors: when they were updated, their hash and the vendors. */
class NonIabVendorsInfo(
    @JvmField val updateAt: String = "",
    @JvmField val hash: String = "",
    @JvmField val items: List<CategoryItem> = emptyList(),
)

/** Google basic consent: on or off, the regions it applies to and each purpose's default value. */
class GbcConfig(
    @JvmField val enabled: Boolean = false,
    @JvmField val locations: List<String> = emptyList(),
    @JvmField val applicablePurposes: List<GbcPurpose> = emptyList(),
)

/** One Google basic consent purpose and its default value. */
class GbcPurpose(@JvmField val id: Int, @JvmField val defaultValue: GBCConsentValue)

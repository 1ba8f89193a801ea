// Parts of the consent portal configuration (premium properties, non-IAB vendors, Google basic consent settings)
// as ConsentConfigHandler builds them from the portal-config JSON.
package b7

import catalog.CategoryItem
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue

/** Premium properties: vendor black/white lists and the Google vendors allowed. */
class g_2(
    @JvmField val vendorBlacklist: List<Int> = emptyList(),
    @JvmField val vendorWhitelist: List<Int> = emptyList(),
    @JvmField val googleWhitelist: List<Int> = emptyList(),
)

/** Non-IAB vendors: when they were updated, their hash and the vendors. */
class e_2(
    @JvmField val updateAt: String = "",
    @JvmField val hash: String = "",
    @JvmField val items: List<CategoryItem> = emptyList(),
)

/** Google basic consent: on or off, the regions it applies to and each purpose's default value. */
class c_2(
    @JvmField val enabled: Boolean = false,
    @JvmField val locations: List<String> = emptyList(),
    @JvmField val applicablePurposes: List<b_2> = emptyList(),
)

/** One Google basic consent purpose and its default value. */
class b_2(@JvmField val id: Int, @JvmField val defaultValue: GBCConsentValue)

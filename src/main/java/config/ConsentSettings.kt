// The portal's core configuration (coreConfig), under the names the screens and view-model factory read.
package config

import app.options.ConfigHolder

/**
 * Every field has a default, so ConsentSettings() reads without nulls: strings are empty, lists
 * are empty, flags are false and vendorListUpdateFreq is 0. gvlVersion is 2, and gbcConfig is a
 * disabled GbcConfig with no locations or purposes; only limit may be null. strategy also gates
 * LoadDataJob, which loads Google providers only when it is true and the partners are still empty.
 * preferences builds a new ConfigHolder from hash on every call rather than keeping one, so two
 * calls give two separate holders.
 */
class ConsentSettings(
    @JvmField val accountId: String = "",
    @JvmField val privacyMode: List<String> = emptyList(),
    @JvmField val uspJurisdiction: List<String> = emptyList(),
    /** The US-privacy "limited service provider agreement" flag (uspLspact), "Y" or "N". */
    @JvmField val flag: String = "",
    @JvmField val hash: String = "",
    @JvmField val publisherCountryCode: String = "",
    @JvmField val publisherName: String = "",
    /** The purposes the options screen lists (vendorPurposeIds). */
    @JvmField val networkItems: List<Int> = emptyList(),
    /** vendorFeaturesIds. */
    @JvmField val disclosureItems: List<Int> = emptyList(),
    /** vendorPurposeLegitimateInterestIds. */
    @JvmField val storageItems: List<Int> = emptyList(),
    /** The special features the options screen lists (vendorSpecialFeaturesIds). */
    @JvmField val networkExtras: List<Int> = emptyList(),
    /** The special purposes shown as plain lines on the options screen (vendorSpecialPurposesIds). */
    @JvmField val disclosureEntries: List<Int> = emptyList(),
    /** Google vendors on or off (googleEnabled). */
    @JvmField val strategy: Boolean = false,
    @JvmField val consentScope: String = "",
    @JvmField val lang: String = "",
    @JvmField val displayUi: String = "",
    @JvmField val rejectButtonShowing: Boolean = false,
    @JvmField val publisherLogo: String = "",
    /** publisherPurposeIds. */
    @JvmField val storageEntries: List<Int> = emptyList(),
    @JvmField val publisherPurposeLegitimateInterestIds: List<Int> = emptyList(),
    @JvmField val publisherSpecialPurposesIds: List<Int> = emptyList(),
    @JvmField val publisherFeaturesIds: List<Int> = emptyList(),
    @JvmField val publisherSpecialFeaturesIds: List<Int> = emptyList(),
    @JvmField val publisherConsentRestrictionIds: List<Int> = emptyList(),
    @JvmField val publisherLIRestrictionIds: List<Int> = emptyList(),
    /** The stacks the options screen lists. */
    @JvmField val stacks: List<Int> = emptyList(),
    @JvmField val vendorListUpdateFreq: Int = 0,
    @JvmField val thirdPartyStorageType: String = "",
    /** The US-privacy links are hidden (suppressCcpaLinks). */
    @JvmField val containerHidden: Boolean = false,
    /** The delete-data link. */
    @JvmField val rejectLinkUrl: String = "",
    /** The access-data link. */
    @JvmField val descriptionLinkUrl: String = "",
    /** The privacy policy link. */
    @JvmField val titleLinkUrl: String = "",
    @JvmField val gvlVersion: Int = 2,
    /** totalVendors. */
    @JvmField val limit: Int? = null,
    @JvmField val gbcConfig: GbcConfig = GbcConfig(),
) {
    /** The saved state of the consent screens for this configuration. */
    fun preferences(): ConfigHolder = ConfigHolder(hash)
}

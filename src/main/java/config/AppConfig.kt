// The consent portal configuration as ConsentConfigHandler parses it.
package config

import labels.ButtonTexts
import uiconfig.TextContent

/**
 * Every part defaults to a freshly built empty object, so a parsed configuration has no null
 * parts. For example, AppConfig(null, null, null, null, null, 0) gets the same defaults as
 * AppConfig(), such as settings with gvlVersion 2 and empty id lists.
 */
class AppConfig(
    @JvmField val premiumProperties: PremiumProperties = PremiumProperties(),
    @JvmField val settings: ConsentSettings = ConsentSettings(),
    /** The non-IAB vendors. */
    @JvmField val catalog: NonIabVendorsInfo = NonIabVendorsInfo(),
    @JvmField val coreUiLabels: ButtonTexts = ButtonTexts(),
    @JvmField val texts: TextContent = TextContent(),
) {
    /** The parser's form: null parts and the parts the mask marks take their defaults. */
    constructor(
        premiumProperties: PremiumProperties?, settings: ConsentSettings?, catalog: NonIabVendorsInfo?,
        coreUiLabels: ButtonTexts?, texts: TextContent?, mask: Int,
    ) : this(
        premiumProperties ?: PremiumProperties(),
        settings ?: ConsentSettings(),
        catalog ?: NonIabVendorsInfo(),
        coreUiLabels ?: ButtonTexts(),
        texts ?: TextContent(),
    )
}

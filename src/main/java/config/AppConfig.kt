// The consent portal configuration as ConsentConfigHandler parses it.
package config

import labels.ButtonTexts
import uiconfig.TextContent

class AppConfig(
    @JvmField val premiumProperties: b7.g_2 = b7.g_2(),
    @JvmField val settings: ConsentSettings = ConsentSettings(),
    /** The non-IAB vendors. */
    @JvmField val catalog: b7.e_2 = b7.e_2(),
    @JvmField val coreUiLabels: ButtonTexts = ButtonTexts(),
    @JvmField val texts: TextContent = TextContent(),
) {
    /** The parser's form: null parts and the parts the mask marks take their defaults. */
    constructor(
        premiumProperties: b7.g_2?, settings: ConsentSettings?, catalog: b7.e_2?,
        coreUiLabels: ButtonTexts?, texts: TextContent?, mask: Int,
    ) : this(
        premiumProperties ?: b7.g_2(),
        settings ?: ConsentSettings(),
        catalog ?: b7.e_2(),
        coreUiLabels ?: ButtonTexts(),
        texts ?: TextContent(),
    )
}

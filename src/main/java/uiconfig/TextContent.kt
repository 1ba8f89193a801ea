// The portal's premium UI labels: the US-privacy (do not sell) texts and link labels, and custom links.
package uiconfig

/**
 * Every field is optional and defaults to null, so callers name only the labels they have. Values
 * are kept as given: Kotlin copies no list, so an empty uspDnsText stays empty rather than
 * becoming null. The eleven-argument form takes every field by position in declared order and
 * drops the trailing mask, so a field the mask marks still holds whatever was passed in its slot.
 */
class TextContent(
    @JvmField val linksTitle: String? = null,
    @JvmField val nonIabVendorsLabel: String? = null,
    @JvmField val uspDnsTitle: String? = null,
    @JvmField val uspDnsText: List<String>? = null,
    @JvmField val uspDoNotSellToggleText: String? = null,
    /** Label of the privacy policy link. */
    @JvmField val titleLinkText: String? = null,
    /** Label of the delete-data link. */
    @JvmField val rejectLinkText: String? = null,
    /** Label of the access-data link. */
    @JvmField val descriptionLinkText: String? = null,
    @JvmField val uspAcceptButton: String? = null,
    @JvmField val customLinks: List<CustomLink>? = null,
) {
    /** The parser's form: the trailing mask marks defaulted fields, which are passed as null here anyway. */
    constructor(
        linksTitle: String?, nonIabVendorsLabel: String?, uspDnsTitle: String?, uspDnsText: List<String>?,
        uspDoNotSellToggleText: String?, titleLinkText: String?, rejectLinkText: String?, descriptionLinkText: String?,
        uspAcceptButton: String?, customLinks: List<CustomLink>?, mask: Int,
    ) : this(
        linksTitle, nonIabVendorsLabel, uspDnsTitle, uspDnsText, uspDoNotSellToggleText, titleLinkText, rejectLinkText,
        descriptionLinkText, uspAcceptButton, customLinks,
    )
}

// A non-IAB vendor of the portal configuration; ids are the purposes it asks consent for.
package catalog

/**
 * Every property is a final public field; the lists are kept as the references passed in.
 */
class CategoryItem(
    @JvmField val vendorId: Int,
    @JvmField val pCode: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val privacyPolicyUrl: String,
    @JvmField val ids: List<Int>,
    @JvmField val legitimateInterestIds: List<Int>,
)

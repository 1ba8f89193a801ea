// Stand-in for the consent SDK's label set: the vendor-count text of the switch rows and the partner detail labels.
package labels

class LabelSet(
    @JvmField val text: String = "",
    val contentDescription: String = "",
    val addressFormat: String = "",
    val phoneFormat: String = "",
    val actionLabel: String = "",
    val nameText: String = "",
    val hoursText: String = "",
    val websiteText: String = "",
    val emailText: String = "",
    val phoneText: String = "",
    val footerText: String = "",
    val linkText: String = "",
)

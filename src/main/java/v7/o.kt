// A custom link of the portal's premium UI labels.
package v7

class o(@JvmField val label: String, @JvmField val link: String)

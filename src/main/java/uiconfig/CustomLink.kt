// A custom link of the portal's premium UI labels.
package uiconfig

/**
 * Pairs a link's shown label with its target, both non-null.
 */
class CustomLink(@JvmField val label: String, @JvmField val link: String)

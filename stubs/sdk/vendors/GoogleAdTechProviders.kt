// Stand-in for the consent SDK's Google ad-technology providers: their names, counted as partners while the portal
// enables Google vendors.
package vendors

class GoogleAdTechProviders {
    @JvmField
    var entries: List<String> = emptyList()
}

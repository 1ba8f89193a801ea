// Stand-in for the consent SDK's Google ad-technology providers: their names, counted as partners while the portal
// enables Google vendors.
package com.google.android.gms.internal.ads

class bd {
    @JvmField
    var entries: List<String> = emptyList()
}

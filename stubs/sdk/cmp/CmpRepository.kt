// Stand-in for the consent SDK's IAB CMP-list repository: the list bundled with the app (R.raw.gdpr_default_json),
// read through the app's resolver.
package cmp

import c6.e_2
import consent.ConsentProvider
import support.ArrayHolder
import y7.b_2

class CmpRepository(
    @JvmField val networkHolder: ArrayHolder,
    @JvmField val storage: ArrayHolder,
    @JvmField val consentProvider: ConsentProvider,
    @JvmField val resolver: b_2,
    mask: Int,
) {
    @JvmField
    var cmpList = e_2()

    fun load() {
        cmpList = resolver.c("") as e_2
    }
}

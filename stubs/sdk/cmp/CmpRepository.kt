// Stand-in for the consent SDK's IAB CMP-list repository: the list bundled with the app (R.raw.gdpr_default_json),
// read through the app's resolver.
package cmp

import consent.ConsentProvider
import support.ArrayHolder
import config.JsonResolver

class CmpRepository(
    @JvmField val networkHolder: ArrayHolder,
    @JvmField val storage: ArrayHolder,
    @JvmField val consentProvider: ConsentProvider,
    @JvmField val resolver: JsonResolver,
    mask: Int,
) {
    @JvmField
    var cmpList = CmpList()

    fun load() {
        cmpList = resolver.resolve("") as CmpList
    }
}

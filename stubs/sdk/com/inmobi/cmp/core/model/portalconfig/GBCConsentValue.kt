// Stand-in for the consent SDK's Google basic consent value.
package com.inmobi.cmp.core.model.portalconfig

enum class GBCConsentValue(val value: String) {
    GRANTED("GRANTED"),
    DENIED("DENIED"),
}

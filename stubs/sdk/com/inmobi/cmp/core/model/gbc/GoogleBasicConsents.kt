// Stand-in for the consent SDK's Google basic consents handed to the app's callback.
package com.inmobi.cmp.core.model.gbc

import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue

data class GoogleBasicConsents(
    val adStorage: GBCConsentValue,
    val adUserData: GBCConsentValue,
    val adPersonalization: GBCConsentValue,
    val analyticsStorage: GBCConsentValue,
)

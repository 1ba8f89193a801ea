// Stand-in for the consent SDK's callback interface (ChoiceCmpCallback), which the app implements: onCmpError(error)
// reports a ChoiceError code, onGoogleBasicConsentChange(consents) hands on the Google basic consents.
package com.inmobi.cmp

import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents

/**
 * Only two of the SDK's callbacks.
 */
interface ChoiceCmpCallback {
    fun onCmpError(error: Int)

    fun onGoogleBasicConsentChange(consents: GoogleBasicConsents)
}

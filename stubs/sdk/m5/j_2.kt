// Stand-in for the consent SDK's callback interface (ChoiceCmpCallback) under the name the app implements:
// b(error) reports a ChoiceError code, c(consents) hands on the Google basic consents.
package m5

import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents

interface j_2 {
    fun b(error: Int)

    fun c(consents: GoogleBasicConsents)
}

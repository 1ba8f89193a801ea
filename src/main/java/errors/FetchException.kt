// A failed consent-data fetch, carrying its ChoiceError code.
package errors

/**
 * The code is kept as a field and also repeated in the message.
 */
class FetchException(@JvmField val code: Int) : Exception("Consent data fetch failed with error $code")

// Stand-in for the consent SDK's regulation state: the user's country and whether the US-privacy screen applies
// instead of the GDPR one.
package app.store

class ConsentState(@JvmField val country: String, @JvmField val usRegulation: Boolean)

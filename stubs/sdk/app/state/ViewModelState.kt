// Stand-in for the consent SDK's loaded state that the screens' view models read.
package app.state

import app.store.ConsentState
import config.AppConfig

class ViewModelState(@JvmField val config: AppConfig, @JvmField val consentState: ConsentState)

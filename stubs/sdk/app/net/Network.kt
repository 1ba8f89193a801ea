// Stand-in for the consent SDK's portal-configuration repository: the publisher's configuration, parsed by the
// app's ConsentConfigHandler (a malformed one reports error 4 to the app's callback and gives the defaults).
package app.net

import config.ConsentConfigHandler
import config.AppConfig
import locator.ServiceLocator
import state.AppState

class Network {
    @JvmField
    var config = AppConfig()

    fun load() {
        config = ConsentConfigHandler(AppState.callback, null, null, 0).resolve(ServiceLocator.readData("portal-config.json")) as AppConfig
    }
}

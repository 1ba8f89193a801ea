// Stand-in for the consent SDK's preference-event logger: passes events to the SDK's event log.
package prefs

import logging.Logs

class Logger2 {
    fun log(name: String, value: String) = Logs.log(name, value)
}

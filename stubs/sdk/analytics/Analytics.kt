// Stand-in for the consent SDK's switch tracking: each switch change goes to the event log as on/off.
package analytics

import logging.Logs

object Analytics {
    @JvmStatic
    fun log(checked: Boolean?, tag: String) = Logs.log(if (checked == true) "switchOn" else "switchOff", tag)
}

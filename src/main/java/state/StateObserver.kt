// Shim: appcompat's MenuPresenter.Callback (and MenuBuilder) under the names ConsentProvider implements.
package state

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

typealias ConsentState = MenuBuilder

interface StateObserver : MenuPresenter.Callback {
    fun isAvailable(state: ConsentState?): Boolean

    fun onStateChanged(state: ConsentState?, value: Boolean)

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = isAvailable(subMenu)

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = onStateChanged(menu, allMenusAreClosing)
}

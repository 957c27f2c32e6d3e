// Stand-in for androidx.appcompat ActionMenuPresenter: compile-level only, used by a path nothing starts.
package app.menubar

import app.menu.MenuModel
import app.menu.PresenterCallback

class MenuBarPresenter(val menu: MenuModel) {
    var callback: PresenterCallback? = null
    var openSubMenuId = 0

    /**
     * Always false; ActionMenuPresenter reports whether its overflow popup is showing.
     */
    fun isOverflowShowing(): Boolean = false
}

// Stand-in for androidx.appcompat MenuBuilder: compile-level only, used by a path nothing starts.
package app.menu

import android.view.Menu

abstract class MenuModel : Menu {
    open fun rootMenu(): MenuModel = this

    /**
     * Closes nothing; MenuBuilder.close notifies its presenters.
     */
    fun close(allMenus: Boolean) {}
}

// Stand-in for androidx.appcompat MenuBuilder.Callback: compile-level only, used by a path nothing starts.
package menu

import android.view.MenuItem

interface MenuCallback {
    fun onMenuClosed(menu: MenuModel?)

    fun onMenuItemClick(menuBuilder: MenuModel?, menuItem: MenuItem?): Boolean
}

// Stand-in for androidx.appcompat MenuBuilder.Callback: compile-level only, used by a path nothing starts.
package app.menu

import android.view.MenuItem

interface MenuCallback {
    fun onMenuClosed(menu: MenuModel)

    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
}

// Stand-in for androidx.appcompat MenuItemHoverListener: compile-level only, used by a path nothing starts.
package widget

import menu.MenuEntry
import menu.MenuModel

interface HoverListener {
    fun removeCallbacks(menu: MenuModel?, item: MenuEntry?)

    fun scheduleRemoveCallback(menu: MenuModel, item: MenuEntry?)
}

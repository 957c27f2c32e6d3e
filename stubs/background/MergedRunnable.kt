// Stand-in for the appcompat CascadingMenuPopup hover runnable: compile-level only, used by a path nothing starts.
package background

import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenuInfo

class MergedRunnable(
    val holder: Any,
    val next: ShownMenuInfo?,
    val item: MenuEntry?,
    val menu: MenuModel,
    val kind: Int,
) : Runnable {
    override fun run() {}
}

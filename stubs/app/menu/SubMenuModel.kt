// Stand-in for androidx.appcompat SubMenuBuilder: compile-level only, used by a path nothing starts.
package app.menu

abstract class SubMenuModel(val parentMenu: MenuModel, val item: Item) : MenuModel() {
    override fun rootMenu(): MenuModel = parentMenu.rootMenu()

    class Item(val id: Int)
}

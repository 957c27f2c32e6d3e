// Stand-in for androidx.appcompat MenuPresenter.Callback: compile-level only, used by a path nothing starts.
package app.menu

interface PresenterCallback {
    fun onCloseMenu(menu: MenuModel, allClosing: Boolean)

    fun onSubMenuSelected(subMenu: MenuModel): Boolean
}

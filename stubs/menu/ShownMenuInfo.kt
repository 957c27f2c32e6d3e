// Stand-in for CascadingMenuPopup.CascadingMenuInfo: compile-level only, used by a path nothing starts.
package menu

class ShownMenuInfo(val menu: MenuModel)

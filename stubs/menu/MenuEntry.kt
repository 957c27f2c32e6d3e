// Stand-in for androidx.appcompat MenuItemImpl: compile-level only, used by a path nothing starts.
package menu

open class MenuEntry

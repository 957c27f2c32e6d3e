// Stand-in for androidx.appcompat MenuBuilder: compile-level only, used by a path nothing starts.
package menu

open class MenuModel

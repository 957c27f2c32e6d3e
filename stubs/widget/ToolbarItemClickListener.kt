// Stand-in for the Toolbar menu item click listener: compile-level only, used by a path nothing starts.
package widget

class ToolbarItemClickListener(val toolbar: Any)

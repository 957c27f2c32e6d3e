// Stand-in for a lifecycle change observer: compile-level only, used by a path nothing starts.
package app.observers

class ChangeObserver(val owner: Any)

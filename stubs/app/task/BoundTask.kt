// Stand-in for a merged library task bound to a dispatcher: compile-level only, used by a path nothing starts.
package app.task

class BoundTask(val holder: Any, val dispatcher: Any?)

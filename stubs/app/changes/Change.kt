// Stand-in for a library change event: compile-level only, used by a path nothing starts.
package app.changes

class Change

// Stand-in for a library update event: compile-level only, used by a path nothing starts.
package app.updates

class Update

// Stand-in for a merged library marker interface: compile-level only, used by a path nothing starts.
package app.task

interface TaskSource

// Stand-in for a merged library task wrapping a value: compile-level only, used by a path nothing starts.
package app.task

class ValueTask(val source: ValueSource)

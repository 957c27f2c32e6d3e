// Stand-in for a merged library value holder interface: compile-level only, used by a path nothing starts.
package app.task

interface ValueSource {
    val value: Any?
}

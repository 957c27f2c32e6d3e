// Stand-in for a merged library factory interface: compile-level only, used by a path nothing starts.
package app.task

interface TargetFactory {
    fun createTarget(): Any
}

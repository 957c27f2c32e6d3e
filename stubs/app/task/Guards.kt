// Stand-in for the merged library null check: compile-level only, used by a path nothing starts.
package app.task

object Guards {
    fun requireNonNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}

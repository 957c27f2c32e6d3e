// Stand-in for Play Tasks OnSuccessListener: compile-level only, used by a path nothing starts.
package app.tasks

interface SuccessListener {
    fun signal()
}

// Stand-in for Play Tasks OnFailureListener: compile-level only, used by a path nothing starts.
package app.tasks

interface FailureListener {
    fun onError(e: Exception)
}

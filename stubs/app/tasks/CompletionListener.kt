// Stand-in for Play Tasks OnCompleteListener: compile-level only, used by a path nothing starts.
package app.tasks

interface CompletionListener {
    fun onComplete(results: Any?)
}

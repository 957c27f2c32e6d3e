// Stand-in for androidx.activity.result.ActivityResultCallback: compile-level only, used by a path nothing starts.
package activityresult

interface OutcomeCallback {
    fun onActivityResult(result: Any?)
}

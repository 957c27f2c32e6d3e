// Stand-in for androidx.activity.result.ActivityResultCallback (permissions): compile-level only, used by a path nothing starts.
package app.results

interface ResultCallback {
    fun onPermissionResult(v: Any?)
}

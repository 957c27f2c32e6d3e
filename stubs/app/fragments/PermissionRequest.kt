// Stand-in for FragmentManager.LaunchedFragmentInfo (permissions): compile-level only, used by a path nothing starts.
package app.fragments

class PermissionRequest(val who: String, val requestCode: Int)

// Stand-in for FragmentManager.LaunchedFragmentInfo: compile-level only, used by a path nothing starts.
package fragments

class LaunchRecord(val who: String, val requestCode: Int)

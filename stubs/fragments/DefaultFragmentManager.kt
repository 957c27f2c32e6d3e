// Stand-in for androidx.fragment.app.FragmentManagerImpl: compile-level only, used by a path nothing starts.
package fragments

class DefaultFragmentManager : BaseFragmentManager()

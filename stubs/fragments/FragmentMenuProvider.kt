// Stand-in for the FragmentManager menu provider: compile-level only, used by a path nothing starts.
package fragments

class FragmentMenuProvider(val fragmentManager: BaseFragmentManager)

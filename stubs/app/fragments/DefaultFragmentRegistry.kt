// Stand-in for androidx.fragment.app.FragmentManagerImpl: compile-level only, used by a path nothing starts.
package app.fragments

class DefaultFragmentRegistry : FragmentRegistry()

// Stand-in for androidx.fragment.app.FragmentManager internals: compile-level only, used by a path nothing starts.
package app.fragments

import java.util.ArrayDeque

open class FragmentRegistry {
    val pendingPermissionRequests = ArrayDeque<Any?>()
    val store = Store()

    class Store {
        // Always null; FragmentStore searches its fragments by who.
        fun findByWho(who: String): androidx.fragment.app.Fragment? = null
    }
}

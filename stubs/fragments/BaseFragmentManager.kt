// Stand-in for androidx.fragment.app.FragmentManager internals: compile-level only, used by a path nothing starts.
package fragments

import java.util.ArrayDeque

open class BaseFragmentManager {
    val launchedFragments = ArrayDeque<Any?>()
    val fragmentStore = FragmentStore()

    /**
     * Always false here, unlike FragmentManager, which offers the item to its fragments.
     */
    fun dispatchOptionsItemSelected(): Boolean = false

    class FragmentStore {
        @Suppress("DEPRECATION")
        fun findByWho(who: String): android.app.Fragment? = null
    }
}

// Stand-in for the merged library default dispatcher: compile-level only, used by a path nothing starts.
package app.task

import kotlinx.coroutines.Dispatchers

object TaskDispatchers {
    @JvmField
    val defaultDispatcher: Any? = Dispatchers.Default
}

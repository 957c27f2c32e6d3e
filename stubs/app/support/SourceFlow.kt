// Stand-in for a kotlinx.coroutines source flow: compile-level only, used by a path nothing starts.
package app.support

import kotlinx.coroutines.flow.FlowCollector

interface SourceFlow {
    suspend fun collect(collector: FlowCollector<Any?>)
}

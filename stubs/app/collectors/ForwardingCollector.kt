// Stand-in for a kotlinx.coroutines forwarding collector: compile-level only, used by a path nothing starts.
package app.collectors

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to the wrapped collector. */
class ForwardingCollector(val kind: Int, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

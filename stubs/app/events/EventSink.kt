// Stand-in for a library event sink: compile-level only, used by a path nothing starts.
package app.events

import app.changes.Change
import app.updates.Update

interface EventSink {
    fun onEvent(e: Update)

    fun onChanged(b: Change)
}

// Stand-in for a library event handler: compile-level only, used by a path nothing starts.
package app.events

import app.updates.Update

interface EventHandler {
    fun handle(e: Update)
}

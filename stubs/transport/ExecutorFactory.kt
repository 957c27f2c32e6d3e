// Stand-in for the transport runtime executor module: compile-level only, used by a path nothing starts.
package transport

import app.inject.ValueProvider
import java.util.concurrent.Executor

class ExecutorFactory : ValueProvider {
    /**
     * Starts a new thread per task; the real module runs its tasks serially on one executor.
     */
    override fun get(): Any = Executor { Thread(it).start() }

    companion object {
        @JvmField
        val instance = ExecutorFactory()
    }
}

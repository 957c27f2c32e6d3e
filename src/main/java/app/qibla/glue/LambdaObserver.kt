/*
 * Adapts a function to a LiveData-style Observer that forwards every value to it. Equality and
 * hashing follow the wrapped function, so removing an observer matches one built around the same
 * function.
 */
package app.qibla.glue

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equal to any observer adapter wrapping the same function
internal class LambdaObserver(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) {
        // No kind has its own branch, so every kind forwards to the callback.
        when (kind) {

            else -> callback(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean =
        other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && callback == other.getFunctionDelegate()

    override fun hashCode(): Int = callback.hashCode()
}

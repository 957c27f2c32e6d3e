package app.module

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the Android context: kind 0 gives the Application, any other kind the
 * context as given.
 */
internal class LazyFactory(private val kind: Int, private val context: Context) :
    (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        // Kind 0 throws ClassCastException if the given context is not an Application.
        0 -> context as Application
        else -> context
    }
}

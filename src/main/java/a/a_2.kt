package a

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/** Koin lookups for Android components (what koin-android's getKoinScope() does; that library is not used here). */
object a_2 {

    /** The component's own scope when it has one, else Koin's root scope. */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun m(component: Any): Scope =
        if (component is KoinScopeComponent) component.scope else GlobalContext.get().scopeRegistry.rootScope
}

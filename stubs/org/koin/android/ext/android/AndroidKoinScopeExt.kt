// Stand-in for koin-android's getKoinScope (koin-android is an Android library, not used here): the
// Koin scope of an Android component.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/** The component's own scope when it has one, else Koin's root scope. */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getKoinScope(): Scope =
    if (this is KoinScopeComponent) scope else GlobalContext.get().scopeRegistry.rootScope

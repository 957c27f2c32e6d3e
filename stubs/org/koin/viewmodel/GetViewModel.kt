// Stand-in for koin-core-viewmodel's resolveViewModel (not used here: its desktop lifecycle and
// bundle modules clash with Android's): view models built by Koin.
package org.koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Returns the view model of [vmClass] kept in [viewModelStore]; the first request creates it from
 * the Koin definition in [scope], so later requests from the same owner get the same instance.
 */
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    scope: Scope,
): T {
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            scope.get(modelClass, null, null)
    }
    return ViewModelProvider.create(viewModelStore, factory, extras).get(vmClass)
}

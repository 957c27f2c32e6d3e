// Stand-in for lifecycle's internal ViewModelProviderImpl: compile-level only, used by a path nothing starts.
package host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Goes through the served ViewModelProvider; a null factory means the default one. */
class ModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory?,
    private val extras: CreationExtras,
) {
    @Suppress("UNCHECKED_CAST")
    fun getViewModel(modelClass: KClass<*>, key: String): ViewModel {
        val provider = if (factory != null) {
            ViewModelProvider.create(store, factory, extras)
        } else {
            ViewModelProvider.create(store, extras = extras)
        }
        return provider.get(key, modelClass as KClass<ViewModel>)
    }
}

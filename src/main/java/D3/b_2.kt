package D3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** View models built by Koin (what koin-android's resolveViewModel() does; that library is not used here). */
object b_2 {

    /**
     * Returns the view model of [viewModelClass] kept in [viewModelStore]; the first request creates it from
     * the Koin definition in [scope], so later requests from the same owner get the same instance.
     */
    @JvmStatic
    fun S(
        viewModelClass: KClass<out ViewModel>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        scope: Scope
    ): ViewModel {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
                scope.get(modelClass, null, null)
        }
        return ViewModelProvider.create(viewModelStore, factory, extras).get(viewModelClass)
    }
}

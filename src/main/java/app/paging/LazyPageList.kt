package app.paging

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras as CreationArgs
import org.koin.core.parameter.ParametersHolder as PageBase
import kotlin.reflect.KClass

class LazyPageList(
    provider: (()->PageBase)?,
    val format: CreationArgs) : PageBase(provider?.let { it()?.values?.toMutableList() } ?: mutableListOf()) {

    // Requests for SavedStateHandle are answered from format; every other type falls through to the base class
    // lookup.
    override fun <T> getOrNull(type: KClass<*>): T? {
        val fallback = { super.getOrNull<T>(type) }
        return (if(type == SavedStateHandle::class) format.createSavedStateHandle() as T? else fallback())
    }
}

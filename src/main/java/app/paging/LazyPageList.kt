package app.paging

import androidx.lifecycle.N_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.viewmodel.CreationExtras as CreationArgs
import org.koin.core.parameter.ParametersHolder as PageBase
import kotlin.reflect.KClass

class LazyPageList(
    provider: (()->PageBase)?,
    val format: CreationArgs) : PageBase(provider?.let { it()?.values?.toMutableList() } ?: mutableListOf()) {

    // Requests for N_2 are answered from format; every other type falls through to the base class
    // lookup.
    override fun <T> getOrNull(type: KClass<*>): T? {
        val fallback = { super.getOrNull<T>(type) }
        return (if(type == N_2::class) Q_2.c(format) as T? else fallback())
    }
}

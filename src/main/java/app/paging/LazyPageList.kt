package app.paging

import androidx.lifecycle.N_2
import androidx.lifecycle.Q_2
import app.creation.CreationArgs
import app.pages.PageBase
import kotlin.reflect.KClass

class LazyPageList(
    provider: (()->PageBase)?,
    val format: CreationArgs) : PageBase(provider?.let { it()?.pages?.toMutableList() } ?: mutableListOf()) {

    // Requests for N_2 are answered from format; every other type falls through to the base class
    // lookup.
    override fun resolveOwn(type: KClass<*>): Any? {
        val fallback = { super.resolveOwn(type) }
        return (if(type == N_2::class) Q_2.c(format) else fallback())
    }
}

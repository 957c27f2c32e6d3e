/*
 * Adds a singleton definition to a Koin module in the root scope. Mode 0 registers an
 * `Application` singleton and also binds it as `Context`, so both types resolve to the same
 * instance. Any other mode registers a `Context` singleton only. The mode and context are passed
 * on to `LazyFactory`.
 */
package app.module

import android.app.Application
import android.content.Context
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier._q

@OptIn(KoinInternalApi::class)
internal class AppModuleDefinition(private val context: android.content.Context, private val mode: Int) :
    Function1<Module, Unit> {
    override fun invoke(module: Module) {
        when (mode) {
            0 -> {
                // "_root_" is Koin's root scope qualifier, so the definition is global rather than
                // scoped.
                val scopeQualifier = _q("_root_")
                val beanDefinition = BeanDefinition(
                    scopeQualifier,
                    Application::class, null,
                    LazyFactory(0, context),
                    Kind.Singleton,
                )
                val factory = SingleInstanceFactory(beanDefinition)
                module.indexPrimaryType(factory)
                // Also bind the Application definition as a Context
                val boundType = Context::class
                // The existing secondary types are copied into a new list with `Context` appended.
                // This keeps earlier bindings while recording the extra one.
                val existingTypes = beanDefinition.secondaryTypes
                val secondaryTypes = ArrayList<KClass<*>>(existingTypes.size + 1)
                secondaryTypes.addAll(existingTypes)
                secondaryTypes.add(boundType)
                beanDefinition.secondaryTypes = secondaryTypes
                val key = indexKey(boundType, null, scopeQualifier)
                // Mapping the `Context` key to the same factory makes `get<Context>()` return the
                // single `Application` instance.
                module.mappings.put(key, factory)
            }

            else -> {
                val scopeQualifier = _q("_root_")
                val beanDefinition = BeanDefinition(
                    scopeQualifier,
                    Context::class, null,
                    LazyFactory(1, context),
                    Kind.Singleton,
                )
                val factory = SingleInstanceFactory(beanDefinition)
                module.indexPrimaryType(factory)
            }
        }
    }
}

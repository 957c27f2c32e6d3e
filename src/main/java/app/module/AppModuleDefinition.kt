package app.module

import android.app.Application
import android.content.Context
import kotlin.reflect.KClass

/**
 * Registers the Context binding for a module; mode 0 binds the Application and also exposes it as
 * Context, any other mode binds a plain Context singleton.
 */
internal class AppModuleDefinition(private val context: android.content.Context, private val mode: Int) :
    Function1<w7.a_2, Unit> {
    override fun invoke(module: w7.a_2) {
        when (mode) {
            0 -> {
                val scopeQualifier = z7.a_2.c
                val beanDefinition = s7.b_2(
                    scopeQualifier,
                    Application::class,
                    LazyFactory(0, context),
                    s7.c_2.Singleton,
                )
                val factory = u7.c_2(beanDefinition)
                module.a(factory)
                // When the module flag is set, the factory is also kept in module.c alongside the
                // normal registration.
                if (module.a) module.c.add(factory)
                // Also bind the Application definition as a Context
                val boundType = Context::class
                // Copies the secondary types and appends Context rather than mutating the existing
                // collection in place.
                val existingTypes = beanDefinition.e as Collection<KClass<*>>
                val secondaryTypes = ArrayList<KClass<*>>(existingTypes.size + 1)
                secondaryTypes.addAll(existingTypes)
                secondaryTypes.add(boundType)
                beanDefinition.e = secondaryTypes
                val key = h7.k_2.r(boundType, null, scopeQualifier)
                // Adds a second lookup key so a request for Context resolves to the same singleton
                // factory as Application.
                module.d.put(key, factory)
            }

            else -> {
                val scopeQualifier = z7.a_2.c
                val beanDefinition = s7.b_2(
                    scopeQualifier,
                    Context::class,
                    LazyFactory(1, context),
                    s7.c_2.Singleton,
                )
                val factory = u7.c_2(beanDefinition)
                module.a(factory)
                if (module.a) module.c.add(factory)
            }
        }
    }
}

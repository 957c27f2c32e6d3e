// Stand-in for the transport runtime Dagger component: compile-level only, used by a path nothing starts.
package transport

class RuntimeComponent {
    var executorProvider: Any? = null
    var contextFactory: Any? = null
    var registryProvider: Any? = null
    var nameFactory: Any? = null
    var storeProvider: Any? = null
    var runtimeProvider: Any? = null
}

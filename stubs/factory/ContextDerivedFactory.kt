// Stand-in for a transport runtime provider: compile-level only, used by a path nothing starts.
package factory

class ContextDerivedFactory(val source: Any?, val kind: Int)

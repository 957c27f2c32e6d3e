// Stand-in for the transport runtime backend registry factory: compile-level only, used by a path nothing starts.
package scheduling

class RegistryFactory(val source: Any?, val kind: Int, val derived: Any?)

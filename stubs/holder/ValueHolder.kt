// Stand-in for a merged library value holder: compile-level only, used by a path nothing starts.
package holder

class ValueHolder(val first: Any?, val second: Any?, val third: Any?, val kind: Int)

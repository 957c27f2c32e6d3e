// Stand-in for androidx.webkit BoundaryInterfaceReflectionUtil: compile-level only, used by a path nothing starts.
package boundary

object BoundaryCasts {
    fun castTo(type: Class<*>, value: Any?): Any? = type.cast(value)
}

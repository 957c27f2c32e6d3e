// Stand-in for the ads SDK JSON helper statics: compile-level only, used by a path nothing starts.
package adsutil

object JsonSupport {
    @JvmField
    val lock = Any()
}

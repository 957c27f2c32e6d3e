// Stand-in for the ads SDK request configuration: compile-level only, used by a path nothing starts.
package app.net

object RequestConfig {
    @JvmField
    val current: Any? = null
}

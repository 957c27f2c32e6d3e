// Stand-in for the ads SDK timing listener: compile-level only, used by a path nothing starts.
package app.timing

interface TimingListener {
    fun recordDelay(start0: Long, i: Int)
}

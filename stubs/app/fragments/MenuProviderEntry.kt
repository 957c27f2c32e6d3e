// Stand-in for a MenuHostHelper provider entry: compile-level only, used by a path nothing starts.
package app.fragments

class MenuProviderEntry(val host: Host) {
    interface Host {
        fun prepareMenu()
    }
}

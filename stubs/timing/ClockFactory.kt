// Stand-in for the transport runtime clock factory: compile-level only, used by a path nothing starts.
package timing

class ClockFactory(val kind: Int)

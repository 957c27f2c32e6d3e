// Stand-in for the transport runtime worker factory: compile-level only, used by a path nothing starts.
package widget

class WorkerFactory(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val g: Any?)

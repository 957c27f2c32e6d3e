// Stand-in for the ads SDK result future: compile-level only, used by a path nothing starts.
package futures

open class ResultFuture

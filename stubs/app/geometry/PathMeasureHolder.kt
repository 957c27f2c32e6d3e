// Stand-in for a Lottie path measure holder: compile-level only, used by a path nothing starts.
package app.geometry

class PathMeasureHolder

// Stand-in for Lottie TrimPathContent: compile-level only, used by a path nothing starts.
package app.shapes

class TrimPath(val hidden: Boolean, val start: Value, val end: Value, val offset: Value) {
    class Value(private val v: Float) {
        fun value(): Float = v
    }
}

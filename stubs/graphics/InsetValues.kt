// Stand-in for androidx.core.graphics.Insets: compile-level only, used by a path nothing starts.
package graphics

class InsetValues private constructor(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    companion object {
        @JvmStatic
        fun of(left: Int, top: Int, right: Int, bottom: Int) = InsetValues(left, top, right, bottom)
    }
}

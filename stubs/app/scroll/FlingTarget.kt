// Stand-in for androidx.core DifferentialMotionFlingTarget: compile-level only, used by a path nothing starts.
package app.scroll

interface FlingTarget {
    fun fling(velocityY: Float): Boolean

    fun stopFling()

    fun getScrollFactor(): Float
}

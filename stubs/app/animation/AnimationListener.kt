// Stand-in for a Material animation start listener: compile-level only, used by a path nothing starts.
package app.animation

interface AnimationListener {
    fun onAnimationStart()
}

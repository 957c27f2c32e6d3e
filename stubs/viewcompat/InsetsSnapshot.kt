// Stand-in for androidx.core.view.WindowInsetsCompat: compile-level only, used by a path nothing starts.
package viewcompat

import android.view.View
import android.view.WindowInsets

class InsetsSnapshot(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val platform: WindowInsets?,
) {
    fun systemLeft() = left
    fun systemTop() = top
    fun systemRight() = right
    fun systemBottom() = bottom
    fun toPlatformInsets(): WindowInsets? = platform

    companion object {
        /**
         * The view argument is ignored here, whereas androidx copies root insets from an attached
         * view.
         */
        @Suppress("DEPRECATION")
        fun fromPlatform(view: View?, insets: WindowInsets) = InsetsSnapshot(
            insets.systemWindowInsetLeft, insets.systemWindowInsetTop,
            insets.systemWindowInsetRight, insets.systemWindowInsetBottom, insets,
        )
    }
}

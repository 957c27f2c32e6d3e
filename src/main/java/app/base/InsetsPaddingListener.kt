package app.base

import android.view.View
import android.view.WindowInsets

/**
 * Applies the system bar insets as padding to [target]: the top inset when [top] is set, the
 * bottom inset when [bottom] is set. The insets are passed on unless [consume] is set.
 */
class InsetsPaddingListener(
    val top: Boolean,
    val bottom: Boolean,
    val target: View,
    val consume: Boolean,
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // WindowInsets.Type needs API 30. Left and right padding always keep their current values.
        val bars = insets.getInsets(WindowInsets.Type.systemBars())
        target.setPadding(
            target.paddingLeft,
            if (top) bars.top else target.paddingTop,
            target.paddingRight,
            if (bottom) bars.bottom else target.paddingBottom
        )
        // When the insets are not consumed, the view's own onApplyWindowInsets handles them and
        // its result goes on to the children.
        return if (consume) WindowInsets.CONSUMED else view.onApplyWindowInsets(insets)
    }
}

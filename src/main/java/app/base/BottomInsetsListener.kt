package app.base

import android.view.View
import android.view.WindowInsets

/**
 * Kind 9: window insets listener of the bottom navigation; its bottom padding follows the system
 * bars so the items stay above the gesture/navigation bar.
 */
class BottomInsetsListener(private val kind: Int) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        // systemWindowInsetBottom is deprecated from API 30. The other paddings are kept, and the
        // insets go on unchanged.
        @Suppress("DEPRECATION")
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.systemWindowInsetBottom)
        return insets
    }
}

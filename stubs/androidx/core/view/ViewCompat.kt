// Stand-in for androidx.core.view.ViewCompat (core is not served): hands on to the platform View.
package androidx.core.view

import android.view.View

/**
 * Takes the platform insets listener, not the library's compat listener type.
 */
object ViewCompat {
    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: View.OnApplyWindowInsetsListener?) {
        view.setOnApplyWindowInsetsListener(listener)
    }

    @JvmStatic
    fun generateViewId(): Int = View.generateViewId()
}

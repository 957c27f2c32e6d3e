// Stand-in for androidx.core AccessibilityViewCommand (ViewPager2 page-left action): compile-level only, used by a path nothing starts.
package app.accessibility

import android.view.View

interface ViewCommand {
    fun onPreviousPage(v: View): Boolean
}

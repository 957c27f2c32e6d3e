// Stand-in for androidx.core AccessibilityViewCommand: compile-level only, used by a path nothing starts.
package accessibility

import android.view.View

interface ViewCommand {
    fun dismissSwipe(child: View): Boolean
}

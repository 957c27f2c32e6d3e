// Stand-in for androidx.appcompat ViewUtils.computeFitSystemWindows (API 29): compile-level only, used by a path nothing starts.
package widget

import android.graphics.Rect
import android.view.ViewGroup

object FitWindowsApi29 {
    /**
     * Leaves both rects unchanged; appcompat fills them from the view's system window insets.
     */
    fun compute(group: ViewGroup?, insets: Rect, localInsets: Rect) {}
}

// Stand-in for androidx.appcompat CascadingMenuPopup: compile-level only, used by a path nothing starts.
package menu

import android.os.Handler
import android.os.Looper

class CascadingPopup {
    val hoverHandler = Handler(Looper.getMainLooper())
    val showingMenus: List<Any?> = ArrayList()
}

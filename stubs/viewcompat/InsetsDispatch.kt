// Stand-in for androidx.core ViewCompat.Api20 insets dispatch: compile-level only, used by a path nothing starts.
package viewcompat

import android.view.View
import android.view.WindowInsets

object InsetsDispatch {
    fun dispatch(view: View?, insets: WindowInsets): WindowInsets = view?.onApplyWindowInsets(insets) ?: insets
}

// Stand-in for androidx.core OnApplyWindowInsetsListener: compile-level only, used by a path nothing starts.
package viewcompat

import android.view.View

interface InsetsListener {
    fun onApplyWindowInsets(view: View?, windowInsets: InsetsSnapshot): InsetsSnapshot
}

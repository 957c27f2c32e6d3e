// Stand-in for androidx.core WindowInsetsControllerCompat.Impl30: compile-level only, used by a path nothing starts.
package viewcompat

import android.view.View

class InsetsControllerHolder(val kind: Int, var view: View?)

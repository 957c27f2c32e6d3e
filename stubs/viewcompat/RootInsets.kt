// Stand-in for androidx.core ViewCompat.getRootWindowInsets: compile-level only, used by a path nothing starts.
package viewcompat

import android.view.View

object RootInsets {
    fun get(view: View?): InsetsSnapshot? = view?.rootWindowInsets?.let { InsetsSnapshot.fromPlatform(view, it) }
}

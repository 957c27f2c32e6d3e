// Stand-in for androidx.core ViewCompat statics: compile-level only, used by a path nothing starts.
package viewcompat

import android.view.View
import java.util.WeakHashMap

object ViewTagStore {
    @JvmField
    val viewMap = WeakHashMap<View, Any?>()
}

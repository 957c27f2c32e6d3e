// Stand-in for androidx.core WindowInsetsCompat.Builder: compile-level only, used by a path nothing starts.
package viewcompat

import android.graphics.Insets
import android.view.WindowInsets
import graphics.InsetValues

/**
 * Only system window insets can be set, and the setter does not return the builder; the androidx
 * builder also sets other inset types and chains.
 */
open class InsetsBuilder(private val source: InsetsSnapshot) {
    private var values: InsetValues? = null

    fun setSystemWindowInsets(insets: InsetValues) {
        values = insets
    }

    @Suppress("DEPRECATION")
    fun build(): InsetsSnapshot {
        val v = values ?: return source
        val platform = source.toPlatformInsets()?.let {
            WindowInsets.Builder(it).setSystemWindowInsets(Insets.of(v.left, v.top, v.right, v.bottom)).build()
        }
        return InsetsSnapshot(v.left, v.top, v.right, v.bottom, platform)
    }
}

// Stand-in for Lottie Utils.applyTrimPathIfNeeded: compile-level only, used by a path nothing starts.
package app.paths

import android.graphics.Path
import app.geometry.PathMeasureHolder

object PathTrimmer {
    @JvmField
    val shared = PathMeasureHolder()

    fun applyTrim(path: Path, start: Float, end: Float, offset: Float) {}
}

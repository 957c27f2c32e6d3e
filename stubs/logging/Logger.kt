// Stand-in for Lottie Logger: compile-level only, used by a path nothing starts.
package logging

import android.util.Log

object Logger {
    fun debug() {}

    fun warning(message: String) {
        Log.w("LOTTIE", message)
    }
}

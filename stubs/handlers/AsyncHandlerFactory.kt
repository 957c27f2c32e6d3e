// Stand-in for androidx.core HandlerCompat.Api28: compile-level only, used by a path nothing starts.
package handlers

import android.os.Handler
import android.os.Looper

object AsyncHandlerFactory {
    @JvmStatic
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}

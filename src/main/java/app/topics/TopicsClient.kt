/*
 * Builds a client around the platform TopicsManager only when the reported extension level is at
 * least 4, and runs topic requests as coroutines exposed as a ListenableFuture.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture
import w0.a_2
import w0.d_2
import w0.f_2

class TopicsClient(val manager: f_2) {

    companion object {
        /**
         * Below SDK 30 the level counts as 0 and null is returned; level 4 passes 0, and level 5
         * or above passes 1.
         */
        @JvmStatic
        fun create(context: Context): TopicsClient? {
            // The AdServices extension version selects the implementation variant
            val service = when {
                (if (Build.VERSION.SDK_INT >= 30) r0.a_2.a.a() else 0) >= 5 ->
                    d_2(context.getSystemService(TopicsManager::class.java)!!, 1)
                (if (Build.VERSION.SDK_INT >= 30) r0.a_2.a.a() else 0) == 4 ->
                    d_2(context.getSystemService(TopicsManager::class.java)!!, 0)
                else -> null
            } ?: return null

            return TopicsClient(service)
        }
    }

    /**
     * Each call starts a new coroutine on the main dispatcher for manager.b, and its result or
     * failure completes the returned future.
     */
    fun getTopics(request: a_2): ListenableFuture<*> {
        return CoroutineScope(Dispatchers.Main).async {
            manager.b(request)
        }.asListenableFuture()
    }
}

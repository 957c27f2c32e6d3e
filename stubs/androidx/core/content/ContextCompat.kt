// Stand-in for androidx.core.content.ContextCompat (core is not served).
package androidx.core.content

import android.content.Context

/**
 * Unlike the library, below API 33 this gives no notification-based answer for POST_NOTIFICATIONS.
 */
object ContextCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}

// Stand-in for androidx.core.content.ContextCompat under its shrunk name J.b_2: a(context,
// permission) = checkSelfPermission.
package J

import android.content.Context
import androidx.core.content.ContextCompat

object b_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

// Stand-in for androidx.activity.result.contract.ActivityResultContracts (activity library is not
// served): the three contracts the app registers. Inputs and outputs are Any?, as the app's
// callbacks take them: RequestMultiplePermissions (String[] -> Map<String, Boolean>),
// RequestPermission (String -> Boolean), StartActivityForResult (Intent -> ActivityResult).
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry

class ActivityResultContracts private constructor() {

    class RequestMultiplePermissions : PermissionContract(multiple = true)

    class RequestPermission : PermissionContract(multiple = false)

    class StartActivityForResult : ActivityResultContract<Any?, Any?>() {

        override fun createIntent(context: Context, input: Any?): Intent = input as Intent

        override fun parseResult(resultCode: Int, intent: Intent?): Any? = ActivityResult(resultCode, intent)
    }

    /** Asks for one permission or several; all already held answers at once. */
    abstract class PermissionContract internal constructor(private val multiple: Boolean) :
        ActivityResultContract<Any?, Any?>() {

        private fun permissionsOf(input: Any?): Array<String> =
            if (multiple) (input as Array<*>).map { it as String }.toTypedArray() else arrayOf(input as String)

        override fun createIntent(context: Context, input: Any?): Intent =
            Intent(ActivityResultRegistry.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultRegistry.EXTRA_PERMISSIONS, permissionsOf(input))

        override fun parseResult(resultCode: Int, intent: Intent?): Any? {
            val grants = ActivityResultRegistry.grantMap(resultCode, intent)
            return if (multiple) grants else grants.values.firstOrNull() ?: false
        }

        override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? {
            val permissions = permissionsOf(input)
            val granted = permissions.all {
                context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            }
            if (!granted) return null
            return if (multiple) SynchronousResult(permissions.associateWith { true }) else SynchronousResult(true)
        }
    }
}

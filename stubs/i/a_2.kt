// Stand-in for androidx.activity.result.contract.ActivityResultContracts under its shrunk name i.a_2
// (the merged contracts; the kind picks one): 0 RequestMultiplePermissions (String[] -> Map<String,
// Boolean>), 1 RequestPermission (String -> Boolean), 2 StartActivityForResult (Intent ->
// ActivityResult).
package i

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

class a_2(private val kind: Int) : ActivityResultContract<Any?, Any?>() {

    private fun permissionsOf(input: Any?): Array<String> = when (kind) {
        0 -> (input as Array<*>).map { it as String }.toTypedArray()
        else -> arrayOf(input as String)
    }

    override fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        0, 1 -> Intent(ActivityResultRegistry.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultRegistry.EXTRA_PERMISSIONS, permissionsOf(input))
        else -> input as Intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = when (kind) {
        0 -> ActivityResultRegistry.grantMap(resultCode, intent)
        1 -> ActivityResultRegistry.grantMap(resultCode, intent).values.firstOrNull() ?: false
        else -> ActivityResult(resultCode, intent)
    }

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? {
        if (kind == 2) return null
        val permissions = permissionsOf(input)
        val granted = permissions.all {
            context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) return null
        return when (kind) {
            0 -> SynchronousResult(permissions.associateWith { true })
            else -> SynchronousResult(true)
        }
    }
}

/*
 * Receives results from two activity-result requests on the permission screen. The kind decides
 * whether the payload is a permission map or an ActivityResult.
 */
package app.qibla.glue

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradaro.qibla.R
import com.dradaro.qibla.ui.activity.MainActivity
import com.dradaro.qibla.ui.activity.RequestPermissionActivity

internal class PermissionResultCallback(
    private val activity: RequestPermissionActivity,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(p: Any?) {
        when (kind) {
            0 -> {
                val permissions = p as MutableMap<String, Boolean>
                // A single denied entry is enough for the toast. An empty map has no false value,
                // so it goes on to observePermissionState.
                if (permissions.containsValue(false)) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.location_permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    activity.observePermissionState()
                }
            }
            else -> {
                val result = p as ActivityResult
                // Any code other than RESULT_OK, such as a cancel, keeps the user on this screen.
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }
}

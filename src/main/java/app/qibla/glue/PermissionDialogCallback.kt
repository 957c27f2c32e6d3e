/*
 * Handles two dialog outcomes on the permission screen, and both close the dialog held as the
 * pair's second element. One outcome moves on to the main screen, and the other reports a location
 * failure.
 */
package app.qibla.glue

import android.app.Dialog
import android.content.Intent
import android.widget.Toast
import com.dradaro.qibla.R
import com.dradaro.qibla.ui.activity.MainActivity
import com.dradaro.qibla.ui.activity.RequestPermissionActivity
import app.prayer.PrayerViewModel

// The dialog is the second element of the captured pair
internal class PermissionDialogCallback private constructor(
    private val kind: Int,
    private val dialogHolder: Pair<*, *>,
    private val activity: RequestPermissionActivity,
) : (Any?) -> Unit {
    /**
     * Argument order alone picks the kind: activity first gives kind 0, and pair first (next line)
     * gives kind 1.
     */
    constructor(activity: RequestPermissionActivity, dialogHolder: Pair<*, *>) : this(0, dialogHolder, activity)
    constructor(dialogHolder: Pair<*, *>, activity: RequestPermissionActivity) : this(1, dialogHolder, activity)

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // Only false goes ahead: it turns notifications on, dismisses the dialog, opens
                // MainActivity and finishes this screen. True leaves everything as it is.
                if (!(p as Boolean)) {
                    (activity.permissionState.value as PrayerViewModel).setNotificationsEnabled(true)
                    (dialogHolder.second as Dialog).dismiss()
                    val intent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            else -> {
                (dialogHolder.second as Dialog).dismiss()
                val message = activity.getString(R.string.location_failed)
                if (message != null) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

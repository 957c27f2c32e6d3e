package app.qibla.glue

import android.content.Intent
import android.view.View
import com.dradaro.qibla.ui.activity.RequestPermissionActivity
import com.dradaro.qibla.ui.activity.SelectCityActivity

/**
 * Buttons of the location permission screen: kind 0 asks for the location permissions, kind 1
 * opens the city list, whose result comes back to PermissionResultCallback kind 1.
 */
internal class ClickListener(
    private val activity: RequestPermissionActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 hands the whole permissions array to singlePermissionLauncher.
            0 -> activity.singlePermissionLauncher.launch(activity.permissions)
            // This launcher takes an Intent, and its result is the chosen city. Other kinds do
            // nothing.
            1 -> activity.multiplePermissionLauncher.launch(Intent(activity, SelectCityActivity::class.java))
        }
    }
}

/*
 * Handles the three home settings clicks, chosen by type. Types 0 and 1 call shiftDay with false
 * or true. Any other type starts a location request: if auto location is off, the city picker
 * opens; if it is on but a location permission is missing, the permission dialog opens; otherwise
 * a progress dialog shows until one of two DialogResultCallbacks dismisses it.
 */
package app.qibla.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.distinctUntilChanged
import app.location.DialogFactory
import com.dradaro.qibla.ui.activity.SelectCityActivity

class HomeClickListener(val owner: HomeFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = owner.viewModel
        when (type) {
            0 -> viewModel.shiftDay(false)
            1 -> viewModel.shiftDay(true)
            else -> {
                // A null or false value both count as off and lead to the city picker.
                val isAutoLocationEnabled = owner.viewModel.isAutoLocation.distinctUntilChanged().value
                if (isAutoLocationEnabled == true) {

                    val context = owner.requireContext()
                    // Every entry of locationPermissions (fine and coarse) must be granted; one
                    // missing is enough to show the dialog.
                    val allPermissions = owner.locationPermissions.all {
                        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                    }

                    if (allPermissions.not()) {
                        val dialog = LocationPermissionDialogFragment()
                        dialog.arguments = Bundle()
                        dialog.show(owner.parentFragmentManager, dialog.tag)
                        // Returning here skips the request, so after granting, the user has to
                        // click again.
                        return
                    }

                    // The same pair goes to both callbacks, so success or failure dismisses this
                    // one dialog.
                    val matchLocationDialog = DialogFactory.createProgressDialog(owner.requireContext())
                    matchLocationDialog.second.show()

                    val viewModel = owner.viewModel
                    // The first callback (type 0) gets the loading state, and the second (type 1)
                    // gets the failure.
                    viewModel.launchWithCallbacks(
                        DialogResultCallback(matchLocationDialog, owner, 0),
                        DialogResultCallback(matchLocationDialog, owner, 1),
                    )
                } else {
                    owner.startActivity(Intent(owner.requireContext(), SelectCityActivity::class.java))
                }
            }
        }
    }
}

/*
 * Asks for fine and coarse location, then, once both are granted, shows a progress dialog and
 * starts the view model's work with two DialogActionListener callbacks. The button launches the
 * system request. The launcher result and onResume both check the grants again before calling
 * requestPermissions. Listener action 0 closes everything on a false result, and action 1 closes
 * everything on any call and shows a toast.
 */
package app.qibla.ui

import android.Manifest
import android.app.Dialog
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.prayer.PrayerViewModel
import base.ViewBindingDialogFragment
import app.location.DialogFactory
import ui.binding.FormItemBinding
import util.PermissionUtils

class LocationPermissionDialogFragment : ViewBindingDialogFragment<FormItemBinding>() {

    val viewModel by activityViewModels<PrayerViewModel>()

    val permissions =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * The launcher result is ignored; the grant state is read again directly. When the system
     * prompt paused the fragment, onResume continues instead, so the work starts once.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
        if (isResumed && permissions.all { PermissionUtils.isGranted(requireContext(), it) })
            requestPermissions()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back with both grants already held starts the work
        // without another tap.
        if (permissions.all { PermissionUtils.isGranted(requireContext(), it) })
            requestPermissions()
    }

    override fun inflateBinding(inflater: LayoutInflater) = FormItemBinding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.actionButton.setOnClickListener {
            permissionLauncher.launch(permissions)
        }
    }

    /**
     * Requests nothing from the system: it builds a new progress dialog, shows it, and gives the
     * same pair to both listeners so that either one can close it.
     */
    fun requestPermissions() {
        val dialogHolder = DialogFactory.createProgressDialog(requireContext())
        (dialogHolder.second as Dialog).show()
        viewModel.launchWithCallbacks(
            DialogActionListener(dialogHolder, this, 0),
            DialogActionListener(dialogHolder, this, 1)
        )
    }
}

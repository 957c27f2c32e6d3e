/*
 * Non-cancelable dialog that asks for the notification-posting permission and then calls onGranted
 * and dismisses itself. The launcher callback calls onPermissionGranted whatever the user
 * answered. onResume calls it only on API 33 and later, when the permission is already held.
 */
package app.qibla.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import base.ViewBindingDialogFragment
import ui.binding.FooterBinding

class NotificationPermissionDialogFragment : ViewBindingDialogFragment<FooterBinding>() {

    var onGranted: ((Unit) -> Unit)? = null

    val permission = Manifest.permission.POST_NOTIFICATIONS
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onPermissionGranted()
    }

    override fun onResume() {
        super.onResume()

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions the
        // resume check is skipped and only the button path finishes the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission)
                == PackageManager.PERMISSION_GRANTED
            ) {
                onPermissionGranted()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        FooterBinding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.actionButton.setOnClickListener {
            permissionLauncher.launch(permission)
        }
    }

    override fun setupDialog(fragment: ViewBindingDialogFragment<*>) {
        fragment.isCancelable = false
    }

    /**
     * onGranted is optional. When it is null, this only dismisses the dialog.
     */
    fun onPermissionGranted() {
        onGranted?.invoke(Unit)
        dismiss()
    }
}

/*
 * Shows a screen that asks for location access, with one button to grant location and one to pick
 * a city. Both buttons are wired in setupViews. When the activity resumes and both fine and coarse
 * location are already granted, it shows a progress dialog and runs a view model job whose
 * callbacks receive that dialog. Two result launchers are registered here to handle the replies.
 */
package com.dradaro.qibla.ui.activity

import app.qibla.glue.ClickListener
import app.qibla.glue.PermissionDialogCallback
import app.qibla.glue.PermissionResultCallback
import android.Manifest
import android.app.Dialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import ui.binding.DialogButtonsBinding
import app.location.DialogFactory
import app.room.support.Initializer
import app.prayer.PrayerViewModel
import com.dradaro.qibla.R
import util.PermissionUtils

class RequestPermissionActivity : BaseActivity<DialogButtonsBinding>() {

    /**
     * The initializer runs only on first access, and that access happens on the main thread, so no
     * locking is used; the value is cast to PrayerViewModel where it is read.
     */
    val permissionState = lazy(LazyThreadSafetyMode.NONE, Initializer(9, this))

    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Both launchers are registered during construction, before the activity starts, as the
     * activity result API requires; one requests several permissions and the other starts an
     * activity for a result.
     */
    val singlePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 0))
    val multiplePermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(this, 1))

    /**
     * The image and the two text views are only checked to exist; the binding keeps the root view
     * and the two buttons.
     */
    override fun createBinding(): DialogButtonsBinding {
        val view = layoutInflater.inflate(R.layout.activity_request_permission, null, false)
        var missingId = R.id.btn_allow_location
        val primaryButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_allow_location)
        if (primaryButton != null) {
            missingId = R.id.btn_pick_city
            val secondaryButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_pick_city)
            if (secondaryButton != null) {
                missingId = R.id.img_permission
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_permission) != null) {
                    val root = view as ConstraintLayout
                    missingId = R.id.txt_title
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_title) != null) {
                        missingId = R.id.txt_text
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_text) != null) {
                            return DialogButtonsBinding(root, primaryButton, secondaryButton)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so returning from a permission prompt or from system
        // settings with both location permissions granted starts observePermissionState each time.
        if (permissions.all { PermissionUtils.isGranted(this, it) }) {
            observePermissionState()
        }
    }

    override fun setupViews() {
        ui.primaryButton.setOnClickListener(ClickListener(this, 0))
        ui.secondaryButton.setOnClickListener(ClickListener(this, 1))
    }

    fun observePermissionState() {
        // The dialog is the second element of the returned holder, and the same holder is passed
        // to both callbacks so that either of them can act on it.
        val holder = DialogFactory.createProgressDialog(this)
        (holder.second as Dialog).show()
        (permissionState.value as PrayerViewModel).launchWithCallbacks(
            PermissionDialogCallback(this, holder),
            PermissionDialogCallback(holder, this)
        )
    }
}

package app.qibla.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.list.ItemClickListener
import app.prayer.PrayerViewModel
import base.ViewBindingFragment
import ui.binding.NotificationBinding

/**
 * Settings page (page 2 of MainActivity): one SettingsClickListener per row, and the current
 * values shown through SettingsValueHandler.
 */
class LocationSettingsFragment : ViewBindingFragment<NotificationBinding>() {

    /** The activity's view model, so a changed setting reaches the home page. */
    val viewModel: PrayerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the activity, so every page gets the same instance. The lazy has no lock
        // because it is read from the main thread.
        ViewModelProvider.create(requireActivity())[PrayerViewModel::class]
    }

    /** Index of the shown calculation method in CalculatorMethod.entries. */
    var savedAction = 0
    /**
     * Index of the shown madhab, 0 shafi and 1 hanafi, which ConsentRequestBuilder compares
     * against the picked position.
     */
    var madhabIndex = 0
    @JvmField
    var retryCount = 0
    /** 0 day, 1 night. */
    var lastResult = 0

    /**
     * Set while the saved values are first delivered, so loading them does not refresh the
     * calendar; each value handler clears its own flag.
     */
    var permissionsRequested = true
    var locationEnabled = true
    var locationListening = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationBinding =
        NotificationBinding.inflate(inflater, container, false)

    /**
     * Each row maps to a SettingsClickListener kind from 0 to 8. A new row needs its own kind in
     * that listener.
     */
    override fun setupViews() {
        binding.run {
            feedbackRow.setOnClickListener(SettingsClickListener(this@LocationSettingsFragment, 0))
            rateRow.setOnClickListener(SettingsClickListener(this@LocationSettingsFragment, 1))
            shareRow.setOnClickListener(SettingsClickListener(this@LocationSettingsFragment, 2))
            storeRow.setOnClickListener(SettingsClickListener(this@LocationSettingsFragment, 3))
            methodRow.setOnClickListener(SettingsClickListener(this@LocationSettingsFragment, 4))
            madhabRow.setOnClickListener(SettingsClickListener(this@LocationSettingsFragment, 5))
            highLatitudeRow.setOnClickListener(SettingsClickListener(this@LocationSettingsFragment, 6))
            dayNightRow.setOnClickListener(SettingsClickListener(this@LocationSettingsFragment, 7))
            privacyRow.setOnClickListener(SettingsClickListener(this@LocationSettingsFragment, 8))
            // The switch uses ItemClickListener kind 6 with the binding, not
            // SettingsClickListener.
            notificationsSwitch.setOnClickListener(ItemClickListener(this@LocationSettingsFragment, 6, this))
        }

        // viewLifecycleOwner removes these observers with the view, so a recreated view does not
        // get them twice.
        viewModel.calculationMethod.observe(viewLifecycleOwner) { SettingsValueHandler(this, 0)(it) }
        viewModel.madhab.observe(viewLifecycleOwner) { SettingsValueHandler(this, 1)(it) }
        viewModel.highLatitudeRule.observe(viewLifecycleOwner) { SettingsValueHandler(this, 2)(it) }
        viewModel.dayNightSetting.observe(viewLifecycleOwner) { SettingsValueHandler(this, 3)(it) }
        viewModel.isNotificationsEnabled.observe(viewLifecycleOwner) { SettingsValueHandler(this, 4)(it) }
    }
}

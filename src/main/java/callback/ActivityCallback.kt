package callback

import app.qibla.ui.HighLatitudeListener
import app.qibla.ui.LocationSettingsFragment

/**
 * Listener of the day/night picker on the settings page: row 0 is day (true), row 1 night (false);
 * re-picking the shown value saves nothing.
 */
class ActivityCallback(val owner: LocationSettingsFragment) : HighLatitudeListener {
    override fun setRuleIndex(position: Int) {
        // Re-picking the shown row saves nothing. Row 0 saves true and any other row saves false.
        if (position != owner.lastResult) {
            owner.viewModel.setDayNightSetting(position == 0)
        }
    }
}

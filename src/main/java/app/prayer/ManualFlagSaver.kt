package app.prayer

import app.location.PrayerSettingsRepository

/**
 * Saves the flag under IS_AUTO_DETECT_LOCATION_KEY; a later call replaces the earlier value.
 */
suspend fun ManualFlagSaver(viewModel: PrayerViewModel, enable: Boolean) {
    viewModel.settings.setBoolean(PrayerSettingsRepository.IS_AUTO_DETECT_LOCATION_KEY, enable)
}

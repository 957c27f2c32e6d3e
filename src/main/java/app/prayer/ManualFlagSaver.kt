package app.prayer

import data.PrayerSettingsRepository

/**
 * Saves the flag under manualFlagKey; a later call replaces the earlier value.
 */
suspend fun ManualFlagSaver(viewModel: PrayerViewModel, enable: Boolean) {
    viewModel.settings.saveBoolean(PrayerSettingsRepository.manualFlagKey, enable)
}

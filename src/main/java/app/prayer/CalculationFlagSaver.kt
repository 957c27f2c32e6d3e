package app.prayer

import app.location.PrayerSettingsRepository

/**
 * Saves the flag under ENABLE_FULL_SCREEN_NOTIFICATION_KEY, overwriting any previous value stored there.
 */
suspend fun CalculationFlagSaver(viewModel: PrayerViewModel, flag: Boolean) {
    viewModel.settings
        .setBoolean(PrayerSettingsRepository.ENABLE_FULL_SCREEN_NOTIFICATION_KEY, flag)
}

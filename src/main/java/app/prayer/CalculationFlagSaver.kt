package app.prayer

import data.PrayerSettingsRepository

/**
 * Saves the flag under calculationFlagKey, overwriting any previous value stored there.
 */
suspend fun CalculationFlagSaver(viewModel: PrayerViewModel, flag: Boolean) {
    viewModel.settings
        .saveBoolean(PrayerSettingsRepository.calculationFlagKey, flag)
}

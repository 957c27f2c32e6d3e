package app.prayer

import com.batoulapps.adhan2.Madhab
import com.google.gson.Gson
import app.location.PrayerSettingsRepository

/**
 * Saves the madhab as JSON
 */
suspend fun MadhabSaver(viewModel: PrayerViewModel, category: Madhab) {
    // Gson turns the enum into its quoted constant name before it is saved under JURISTIC_KEY.
    val categoryValue = Gson().toJson(category)
    viewModel.settings.setString(PrayerSettingsRepository.JURISTIC_KEY, categoryValue)
}

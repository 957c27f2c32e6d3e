package app.prayer

import com.batoulapps.adhan2.Madhab
import com.google.gson.Gson
import data.PrayerSettingsRepository

/**
 * Saves the madhab as JSON
 */
suspend fun MadhabSaver(viewModel: PrayerViewModel, category: Madhab) {
    // Gson turns the enum into its quoted constant name before it is saved under madhabKey.
    val categoryValue = Gson().toJson(category)
    viewModel.settings.saveString(PrayerSettingsRepository.madhabKey, categoryValue)
}

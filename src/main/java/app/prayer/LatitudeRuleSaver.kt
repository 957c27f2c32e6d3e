package app.prayer

import com.batoulapps.adhan2.HighLatitudeRule
import com.google.gson.Gson
import app.location.PrayerSettingsRepository

/**
 * Saves the high latitude rule as JSON.
 */
suspend fun LatitudeRuleSaver(viewModel: PrayerViewModel, rule: HighLatitudeRule?) {
    // Gson turns the enum into its quoted constant name, matching the other enum savers' format
    // under HIGH_LATITUDE_RULE_KEY.
    val ruleValue = Gson().toJson(rule)
    viewModel.settings.setString(PrayerSettingsRepository.HIGH_LATITUDE_RULE_KEY, ruleValue)
}

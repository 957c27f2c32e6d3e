package app.prayer

import com.google.gson.Gson
import com.dradaro.qibla.my_enum.CalculatorMethod
import data.PrayerSettingsRepository

/**
 * Saves the method of calculating prayers as JSON
 */
suspend fun CalculatorMethodSaver(viewModel: PrayerViewModel, method: CalculatorMethod) {
    // Gson turns the enum into its quoted constant name, which is the string saved under
    // calculationMethodKey.
    val methodValue = Gson().toJson(method)
    viewModel.settings.saveString(PrayerSettingsRepository.calculationMethodKey, methodValue)
}

package app.prayer

import com.google.gson.Gson
import com.dradaro.qibla.my_enum.CalculatorMethod
import app.location.PrayerSettingsRepository

/**
 * Saves the method of calculating prayers as JSON
 */
suspend fun CalculatorMethodSaver(viewModel: PrayerViewModel, method: CalculatorMethod) {
    // Gson turns the enum into its quoted constant name, which is the string saved under
    // CALCULATION_METHOD_KEY.
    val methodValue = Gson().toJson(method)
    viewModel.settings.setString(PrayerSettingsRepository.CALCULATION_METHOD_KEY, methodValue)
}
